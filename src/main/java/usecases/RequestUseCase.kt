package usecases

/**
 * The result that ResultMapper kind 9 builds from a failed request's Throwable.
 */
class RequestUseCase {
    sealed class Result {
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
