package app.mapping

import app.api.ApiService
import app.api.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Single

/**
 * The people directory's remote calls: filtered people and recommendations from ApiService.
 */
class PeopleApi(private val apiHolder: ApiServiceHolder) {

    fun filteredPeople(request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>> =
        (apiHolder.i as ApiService).getPeopleFilterList(request)

    fun getRecommendations(request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>> =
        (apiHolder.i as ApiService).getRecommendations(request)
}
