/*
 * Pairs the rating repository with the states of a rating request. The network reply keeps its
 * CommonResponse wrapper, and the stored copy does not.
 */
package usecases

import app.dorterex.data.ExhibitorRatingRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * The ratings of booths and sessions: network, or the stored copy when offline.
 */
class ExhibitorRatingUseCase(val repository: ExhibitorRatingRepository) {

    sealed class State {
        object Loading : State()
        data class Response(@JvmField val response: CommonResponse<ExhibitorRatingResponse>) : State()
        /**
         * The field is named list but holds a single ExhibitorRatingResponse.
         */
        data class LocalData(@JvmField val list: ExhibitorRatingResponse) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
    /**
     * RatingState has only a Loading case, so it cannot carry a result.
     */
    sealed class RatingState {
        object Loading : RatingState()
    }
}
