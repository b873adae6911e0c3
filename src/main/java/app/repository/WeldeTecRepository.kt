package app.repository

import app.api.ApiService
import app.exhibitor.ExhibitorApi
import io.reactivex.functions.Function

/**
 * Exhibitor central's data: the booth's analytics, active users and downloads through the
 * exhibitor API (dataManager), and the calls it has no wrapper for through ApiService.
 */
class WeldeTecRepository(val dataManager: ExhibitorApi, val apiService: ApiService) {

    sealed class ActiveUserState {
        object Loading : ActiveUserState()
        data class Success(@JvmField val response: Any) : ActiveUserState()
        data class Error(@JvmField val throwable: Throwable) : ActiveUserState()
    }

    sealed class AnalyticsState {
        object Loading : AnalyticsState()
        data class Success(@JvmField val response: Any) : AnalyticsState()
        data class Error(@JvmField val throwable: Throwable) : AnalyticsState()
    }

    sealed class DownloadState {
        object Loading : DownloadState()
        data class Success(@JvmField val response: Any) : DownloadState()
        data class Error(@JvmField val throwable: Throwable) : DownloadState()
    }

    sealed class Resource {
        object Loading : Resource()
    }

    class Mappers {
        /**
         * Turns a failed engagement report into its throwable, so the stream ends with a value
         * instead of an error.
         */
        class ErrorMapper : Function<Throwable, Any> {
            override fun apply(throwable: Throwable): Any = throwable

            companion object {
                @JvmField
                val INSTANCE = ErrorMapper()
            }
        }
    }
}
