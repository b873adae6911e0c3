/*
 * Implements the points source by splitting it: the network fetch goes through the ApiService from
 * the holder, and the stored points and their count are returned from the DAO without
 * transformation.
 */
package app.leaderboard

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.LeaderBoardPointsDao
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Maybe
import io.reactivex.Single

class LeaderBoardPointsApiImpl(
    val context: ApiServiceHolder,
    val repository: LeaderBoardPointsDao
): LeaderBoardPointsApi {

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>> {
        // Each call casts the holder's i to ApiService, throwing ClassCastException if it holds
        // another type.
        return (context.i as ApiService).getLeaderBoardPoints(request)
    }

    override fun observeLeaderBoardPoints(): Maybe<LeaderBoardPointsResponse?> {
        return repository.getLeaderBoardPoints()
    }

    override fun getPointsCount(): Single<Int> {
        return repository.getPointsCount()
    }
}
