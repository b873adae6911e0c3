/*
 * Declares the call that sends a wrapped QualaRioAnalyticsRequest along with a call type and
 * returns a Single of the common response.
 */
package app.qualario

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.Single

interface QualaRioAnalyticsService {

    fun fetchQualaRioAnalytics(
        request: Request<QualaRioAnalyticsRequest>,
        callType: Int,
    ): Single<CommonResponse<QualaRioAnalyticsRequest>>
}
