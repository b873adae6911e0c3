/*
 * Serves analytics requests by casting the holder's i member to ApiService and returning the
 * Single from its recordSponsorBannerAnalytics call, with the request passed through unchanged.
 */
package app.qualario

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.Single

class QualaRioAnalyticsRepository(private val retrofit: ApiServiceHolder) : QualaRioAnalyticsService {

    override fun fetchQualaRioAnalytics(
        request: Request<QualaRioAnalyticsRequest>,
        callType: Int,
    ): Single<CommonResponse<QualaRioAnalyticsRequest>> {
        return (retrofit.i as ApiService).recordSponsorBannerAnalytics(request)
    }
}
