/*
 * Declares the leaderboard points source: a remote fetch whose response wraps an array, a read of
 * the stored points that may complete empty, and a count of stored points.
 */
package app.leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface LeaderBoardPointsApi {

    fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>>
    fun observeLeaderBoardPoints(): Maybe<LeaderBoardPointsResponse?>
    fun getPointsCount(): Single<Int>

}
