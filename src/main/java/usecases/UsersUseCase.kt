package usecases

import app.chat.api.UsersApi
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

/**
 * The users one can chat with, through the users API.
 */
class UsersUseCase(val repository: UsersApi) {

    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val response: CommonResponse<UsersResponse>) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
