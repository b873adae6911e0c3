package app.leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import lh.d_2
import lh.k_2

/**
 * Leaderboard: a network fetch, a locally observed board, the current user's rank and an entry
 * count.
 */
interface LeaderBoardApi {

    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>>
    fun observeLeaderBoard(): d_2<LeaderBoardResponse?>
    /**
     * The rank is nullable, so callers must handle the case where no rank is found.
     */
    fun getLeaderBoardRank(currentUserData: LeaderBoardResponse): d_2<Long?>
    fun getLeaderBoardCount(): k_2<Int>
}
