package app.leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import lh.d_2
import lh.k_2

/**
 * Points leaderboard: a network fetch plus reads from local storage; the observed value may be
 * null.
 */
interface LeaderBoardPointsApi {

    fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>>
    fun observeLeaderBoardPoints(): d_2<LeaderBoardPointsResponse?>
    fun getPointsCount(): k_2<Int>

}
