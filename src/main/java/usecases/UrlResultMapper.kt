package usecases

import imageusecases.SignedUrlRepository
import io.reactivex.functions.Function

/**
 * Turns a failed signed-URL request into SignedUrlRepository.Result.Error.
 */
object UrlResultMapper {
    @JvmField
    val mapper17 = Function<Throwable, SignedUrlRepository.Result> {
        SignedUrlRepository.Result.Error(it)
    }
}
