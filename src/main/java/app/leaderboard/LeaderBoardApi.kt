package app.leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Leaderboard: a network fetch, a locally observed board, the current user's rank and an entry
 * count.
 */
interface LeaderBoardApi {

    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>
    fun observeLeaderBoard(): Maybe<LeaderBoardResponse?>
    /**
     * The rank is nullable, so callers must handle the case where no rank is found.
     */
    fun getLeaderBoardRank(currentUserData: LeaderBoardResponse): Maybe<Long?>
    fun getLeaderBoardCount(): Single<Int>

    /**
     * Empties the stored board on the io scheduler; the caller does not wait for it.
     */
    fun resetLeaderBoard()
}
