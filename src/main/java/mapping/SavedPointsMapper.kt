package mapping

import app.mapping.LeaderBoardRepository
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.functions.Function

/** The points kept in the local database, as a leaderboard state. */
object SavedPointsMapper : Function<LeaderBoardPointsResponse?, LeaderBoardRepository.LeaderBoardState> {
    // Rx emits no null item, so the stored row is always there when this runs.
    override fun apply(response: LeaderBoardPointsResponse): LeaderBoardRepository.LeaderBoardState =
        LeaderBoardRepository.LeaderBoardState.SuccessFromDB(response)
}
