/*
 * Fulfils SignedUrlApi by passing each request to getSignedUrl on an ApiService taken from the
 * injected holder, returning that Single unchanged.
 */
package app.image.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single

/**
 * Impl class for [SignedUrlApi]
 */
class SignedUrlApiImpl(
        val retrofit: ApiServiceHolder
) : SignedUrlApi {

    /**
     * The as-cast throws ClassCastException at call time if i is not an ApiService.
     */
    override fun fetchSignedUrl(request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>> =
            (retrofit.i as ApiService).getSignedUrl(request)
}
