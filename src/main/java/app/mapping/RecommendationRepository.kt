package app.mapping

import app.mapping.PeopleApi
import com.torritra.database.AppDatabase
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

/**
 * The recommended people: network, or the stored copy when offline.
 */
class RecommendationRepository(val repository: PeopleApi, val dao: AppDatabase) {

    sealed class RecommendationState {
        object Loading : RecommendationState()
        data class Success(@JvmField val response: CommonResponse<RecommendationResponse>) : RecommendationState()
        data class SuccessFromDb(@JvmField val response: RecommendationResponse) : RecommendationState()
        data class Failure(@JvmField val throwable: Throwable) : RecommendationState()
    }
    sealed class RecommendationResult {
        data class Success(@JvmField val response: RecommendationResponse) : RecommendationResult()
        data class Failure(@JvmField val throwable: Throwable) : RecommendationResult()
        data class Error(@JvmField val throwable: Throwable) : RecommendationResult()
    }
    sealed class Result {
        object Loading : Result()
    }
}
