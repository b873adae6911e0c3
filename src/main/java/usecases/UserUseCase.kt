package usecases

import app.repository2.AuthSource

/**
 * The code log-in's calls through the authentication source; the screen reads Result.
 */
class UserUseCase(val userRepository: AuthSource) {

    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val data: Any) : Result()
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
