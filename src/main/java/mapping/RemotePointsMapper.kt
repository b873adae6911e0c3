/*
 * A single stateless instance that wraps the server's points answer, unchanged, in
 * LeaderBoardState.Success, so it can be passed as an Rx Function, for example to a map step.
 */
package mapping

import app.mapping.LeaderBoardRepository
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.functions.Function

/** The server's points answer, as a leaderboard state. */
object RemotePointsMapper :
    Function<CommonArrayResponse<LeaderBoardPointsResponse>, LeaderBoardRepository.LeaderBoardState> {
    override fun apply(response: CommonArrayResponse<LeaderBoardPointsResponse>): LeaderBoardRepository.LeaderBoardState =
        LeaderBoardRepository.LeaderBoardState.Success(response)
}
