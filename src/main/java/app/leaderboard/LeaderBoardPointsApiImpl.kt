package app.leaderboard

import androidx.appcompat.app.s_2
import app.api.ApiService
import db.LocaleSettings
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import lh.d_2
import lh.k_2

/**
 * Network calls go through the ApiService on context; observation and counts come from the local
 * repository.
 */
class LeaderBoardPointsApiImpl(
    val context: s_2,
    val repository: LocaleSettings
): LeaderBoardPointsApi {

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>> {
        // The cast throws ClassCastException if context.i is not an ApiService.
        return (context.i as ApiService).getLeaderboardPoints(request)
    }

    override fun observeLeaderBoardPoints(): d_2<LeaderBoardPointsResponse?> {
        // May emit null, as the interface's nullable type allows.
        return repository.getLeaderBoardPoints()
    }

    override fun getPointsCount(): k_2<Int> {
        return repository.getPointsCount()
    }
}
