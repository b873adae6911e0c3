/*
 * Pairs the leaderboard API with two result types: one for loading and one for the network, stored
 * and failed outcomes.
 */
package usecases

import com.torritra.models.common.CommonResponse

import app.leaderboard.LeaderBoardApi
import com.torritra.models.leaderboard.LeaderBoardResponse

/**
 * The leaderboard: network, or the stored copy when offline.
 */
class LeaderBoardUseCase(val repository: LeaderBoardApi) {

    /**
     * Result has only Loading, while LeaderBoardResult has no Loading case. A stream that reports
     * both needs a common supertype such as Any.
     */
    sealed class Result {
        object Loading : Result()
    }
    sealed class LeaderBoardResult {
        data class Success(@JvmField val response: CommonResponse<LeaderBoardResponse>) : LeaderBoardResult()
        data class SuccessFromDb(@JvmField val data: LeaderBoardResponse) : LeaderBoardResult()
        data class Error(@JvmField val throwable: Throwable) : LeaderBoardResult()
    }
}
