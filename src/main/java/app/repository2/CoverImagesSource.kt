/*
 * Declares the source of onboarding cover images, which are fetched with a generic request and
 * returned in the common response wrapper.
 */
package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single

interface CoverImagesSource {
    fun getCoverImages(body: Request<Any>): Single<CommonResponse<CoverImages>>

}
