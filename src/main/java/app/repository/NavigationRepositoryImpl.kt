/*
 * Implements the navigation repository by forwarding the remote calls to the API service held by
 * apiClient and the local ones to the navigate-call DAO. Each Rx type is returned unchanged; only
 * clearNavigateCalls blocks until the DAO delete finishes.
 */
package app.repository

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.NavigateDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Maybe
import io.reactivex.Single

class NavigationRepositoryImpl(val apiClient: ApiServiceHolder, val localSource: NavigateDao) : NavigationRepository {

    /**
     * Resolved on every access rather than stored, so whatever apiClient.i holds at call time is
     * used; the cast throws ClassCastException if that object is not an ApiService.
     */
    private val api: ApiService
        get() = apiClient.i as ApiService

    override fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>> = api.getTagSettings()

    override fun navigateCall(body: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>> = api.navigate(body)

    override fun getCount(): Single<Int> = localSource.getCount()

    override fun observeNavigateCall(): Maybe<NavigateCallResponse> = localSource.getNavigateCall()


    override fun saveNavigateCall(navigateCallResponse: NavigateCallResponse): Maybe<Long> = localSource.insertNavigateCall(navigateCallResponse)

    /**
     * Deletes the stored rows at once, on the calling thread, and returns how many went.
     */
    override fun clearNavigateCalls(): Int = localSource.deleteAll().blockingGet()

}
