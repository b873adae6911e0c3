/*
 * Fetches cover images by passing the request unchanged to the ApiService cast from the component.
 * The result is not cached or mapped.
 */
package app.repository2

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single

class CoverImagesSourceImpl(private val component: ApiServiceHolder) : CoverImagesSource {

    override fun getCoverImages(body: Request<Any>): Single<CommonResponse<CoverImages>> {
       return (component.i as ApiService).getCoverImages(body)
    }

}
