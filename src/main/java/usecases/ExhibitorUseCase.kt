package usecases

import app.api.ApiService

/**
 * The lead-scanning calls, sent to ApiService; the scan sheet reads Result.
 */
class ExhibitorUseCase(val apiService: ApiService) {

    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val response: Any) : Result()
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
