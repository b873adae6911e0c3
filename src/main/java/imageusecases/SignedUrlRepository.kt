/*
 * Pairs the signed-URL API with the states of a request: Loading, Success holding the server's
 * response, and Error holding the throwable.
 */
package imageusecases

import app.image.api.SignedUrlApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse

/**
 * Signed upload URLs through the signed-URL API.
 */
class SignedUrlRepository(val api: SignedUrlApi) {

    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val response: CommonResponse<SignedUrlResponse>) : Result()
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
