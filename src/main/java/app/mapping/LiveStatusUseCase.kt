/*
 * Declares three live-status families without building any of them: a full Loading, Success,
 * Failure state, a Result with only a success, and a LiveStatusResult with only an error.
 */
package app.mapping

import app.livestatus.LiveStatusApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse

/**
 * The live status of the event through the live-status API.
 */
class LiveStatusUseCase(val repository: LiveStatusApi) {

    sealed class LiveStatusState {
        object Loading : LiveStatusState()
        data class Success(@JvmField val response: CommonResponse<LiveStatusCallResponse>) : LiveStatusState()
        data class Failure(@JvmField val throwable: Throwable) : LiveStatusState()
    }
    /**
     * LiveStatusResult.Error and LiveStatusState.Failure both wrap a Throwable, but they are
     * unrelated types.
     */
    sealed class LiveStatusResult {
        data class Error(@JvmField val throwable: Throwable) : LiveStatusResult()
    }
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<LiveStatusCallResponse>) : Result()
    }
}
