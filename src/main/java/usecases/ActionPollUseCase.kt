package usecases

import app.dorterex.data.PollActionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse

/**
 * Performs poll actions through the poll-action API; the view model reads State.
 */
class ActionPollUseCase(val repository: PollActionApi) {
    val api: PollActionApi get() = repository

    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val response: CommonResponse<ActionPollResponse>) : State()
        data class Cached(@JvmField val data: ActionPollResponse) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
