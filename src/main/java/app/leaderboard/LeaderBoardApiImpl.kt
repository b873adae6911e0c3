/*
 * Backs the leaderboard API with two sources: the remote fetch goes through the ApiService taken
 * from the holder, while the stored board, rank and count come straight from the DAO. Nothing here
 * writes fetched results into the DAO.
 */
package app.leaderboard

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.LeaderBoardDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LeaderBoardApiImpl(
    val context: ApiServiceHolder,
    val repository: LeaderBoardDao
): LeaderBoardApi {

    override fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>> {
        // The holder's i is cast to ApiService on each call, so a value of another type throws
        // ClassCastException.
        return (context.i as ApiService).getLeaderBoardUsers(request)
    }

    override fun observeLeaderBoard(): Maybe<LeaderBoardResponse?>{
        return repository.getLeaderBoard()
    }

    override fun getLeaderBoardRank(currentUserData: LeaderBoardResponse): Maybe<Long?> {
       return repository.getLeaderBoardRank(currentUserData)
    }

    override fun getLeaderBoardCount(): Single<Int> {
       return repository.getLeaderBoardCount()
    }

    override fun resetLeaderBoard() {
        // Errors are only printed, and the caller is never told whether the delete worked.
        repository.deleteLeaderBoard().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }

}
