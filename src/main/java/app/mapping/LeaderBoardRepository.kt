/*
 * Holds the leaderboard points API and the states of a points load, keeping a network result in an
 * array response apart from a single points value read from the database.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import app.leaderboard.LeaderBoardPointsApi

class LeaderBoardRepository(val api: LeaderBoardPointsApi) {

    sealed class LeaderBoardState {
        object Loading : LeaderBoardState()

        data class Success(
            val leaderBoardPointResponse: CommonArrayResponse<LeaderBoardPointsResponse>
        ) : LeaderBoardState()

        data class SuccessFromDB(
            val leaderBoardPointResponse: LeaderBoardPointsResponse
        ) : LeaderBoardState()

        data class Failure(
            val throwable: Throwable
        ) : LeaderBoardState()
    }
}
