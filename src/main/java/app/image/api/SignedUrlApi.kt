package app.image.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single

/**
 * Api to fetch signed url
 */
interface SignedUrlApi {

    /**
     * Fetch signed url when an [request] is passed
     */

    fun fetchSignedUrl(request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>
}
