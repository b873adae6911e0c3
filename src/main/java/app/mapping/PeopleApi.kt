package app.mapping

import app.api.ApiService
import app.api.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.database.AppDatabase
import app.db.RecommendationDao
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The people directory: filtered people and recommendations from ApiService, and the copies of
 * the filter options and recommendations kept in the database.
 */
class PeopleApi(private val apiHolder: ApiServiceHolder, private val appDatabase: AppDatabase) {

    fun peopleFilters(): Maybe<PeopleFilterResponse> = appDatabase.peopleFilterDao().getPeopleFilter()

    /**
     * Empties the stored filter options on the io scheduler; the caller does not wait for it.
     */
    fun resetPeopleFilters() {
        appDatabase.peopleFilterDao().deletePeopleFilter().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }

    fun filteredPeople(request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>> =
        (apiHolder.i as ApiService).getPeopleFilterList(request)

    fun getRecommendations(request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>> =
        (apiHolder.i as ApiService).getRecommendations(request)

    /** The stored copy of the recommendations, read when offline. */
    fun recommendationDao(): RecommendationDao = appDatabase.recommendationDao()

    /**
     * Empties the stored recommendations on the io scheduler; the caller does not wait for it.
     */
    fun clearCache() {
        appDatabase.recommendationDao().deleteRecommendations().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }
}
