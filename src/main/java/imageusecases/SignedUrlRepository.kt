package imageusecases

import app.image.api.SignedUrlApi

/**
 * Signed upload URLs through the signed-URL API.
 */
class SignedUrlRepository(val api: SignedUrlApi) {

    sealed class Result {
        object Loading : Result()
    }
}
