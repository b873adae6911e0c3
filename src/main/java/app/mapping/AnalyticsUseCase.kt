/*
 * Holds the exhibitor API and the states of an analytics call: Loading before the answer, then
 * Success with the whole response or Failure with the thrown error.
 */
package app.mapping

import app.exhibitor.ExhibitorApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.analytics.AnalyticsRequest

/**
 * Exhibitor analytics through the exhibitor API.
 */
class AnalyticsUseCase(val repository: ExhibitorApi) {

    sealed class AnalyticsResult {
        object Loading : AnalyticsResult()
        data class Success(@JvmField val response: CommonResponse<AnalyticsRequest>) : AnalyticsResult()
        data class Failure(@JvmField val throwable: Throwable) : AnalyticsResult()
    }
}
