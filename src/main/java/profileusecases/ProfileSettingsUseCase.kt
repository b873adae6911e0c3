/*
 * Declares three result families: Result with only a success case, UpdateResult with only a
 * failure case, and DeleteResult with both. None has a Loading state, and the responses are
 * star-projected.
 */
package profileusecases

import com.torritra.models.common.CommonResponse

/**
 * The results that app.mapping.ResponseMapperA/B build for this use case.
 */
class ProfileSettingsUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
    sealed class UpdateResult {
        data class Failure(@JvmField val throwable: Throwable) : UpdateResult()
    }
    sealed class DeleteResult {
        data class Success(@JvmField val response: CommonResponse<*>) : DeleteResult()
        data class Failure(@JvmField val throwable: Throwable) : DeleteResult()
    }
}
