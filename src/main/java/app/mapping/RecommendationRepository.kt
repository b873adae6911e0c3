/*
 * Declares the recommendation states; PeopleApi supplies the network Single, and its
 * recommendationDao() returns the RecommendationDao type held in dao.
 */
package app.mapping

import app.db.RecommendationDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

/**
 * The recommended people: network, or the stored copy when offline.
 */
class RecommendationRepository(val dataSource: PeopleApi, val dao: RecommendationDao) {

    sealed class RecommendationState {
        object Loading : RecommendationState()
        data class Success(@JvmField val response: CommonResponse<RecommendationResponse>) : RecommendationState()
        /**
         * Holds the bare RecommendationResponse with no envelope, unlike Success.
         */
        data class SuccessFromDb(@JvmField val response: RecommendationResponse) : RecommendationState()
        data class Failure(@JvmField val throwable: Throwable) : RecommendationState()
    }
}
