/*
 * Declares the navigation data operations: two remote calls and a local count returned as Single,
 * reading and saving a stored navigate-call response as Maybe, and a clear that returns its result
 * directly.
 */
package app.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface NavigationRepository {
    fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>>
    fun navigateCall(body: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>
    fun getCount() : Single<Int>
    fun observeNavigateCall(): Maybe<NavigateCallResponse>
    fun saveNavigateCall(navigateCallResponse: NavigateCallResponse): Maybe<Long>
    /**
     * Returns a plain Int rather than an Rx type, so the result is ready when the call returns.
     */
    fun clearNavigateCalls(): Int

}
