/*
 * Result types for update and add actions. An update either succeeds with the server's
 * CommonResponse or fails with its Throwable, while an add can only succeed.
 */
package commonusecases

import com.torritra.models.common.CommonResponse

/**
 * The results that app.mapping.ResponseMapperA/B build for this use case.
 */
class CommonActionUseCase {
    sealed class UpdateResult {
        data class Success(@JvmField val response: CommonResponse<*>) : UpdateResult()
        data class Failure(@JvmField val throwable: Throwable) : UpdateResult()
    }
    sealed class AddResult {
        data class Success(@JvmField val response: CommonResponse<*>) : AddResult()
    }
}
