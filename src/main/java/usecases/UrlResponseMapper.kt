/*
 * A single stateless Function constant that hands the whole CommonResponse envelope to Success
 * with no check of its contents.
 */
package usecases

import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import imageusecases.SignedUrlRepository
import io.reactivex.functions.Function

/**
 * Wraps a signed-URL response as SignedUrlRepository.Result.Success.
 */
object UrlResponseMapper {
    @JvmField
    val mapper13 = Function<CommonResponse<SignedUrlResponse>, SignedUrlRepository.Result> {
        SignedUrlRepository.Result.Success(it)
    }
}
