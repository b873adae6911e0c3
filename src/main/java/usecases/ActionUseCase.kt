package usecases

import com.torritra.models.common.CommonResponse

/**
 * The results that ResultMapper kinds 10 and 11 build: a success wraps the response it was
 * given, an error the Throwable.
 */
class ActionUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
