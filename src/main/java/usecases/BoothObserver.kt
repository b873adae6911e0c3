/*
 * Pairs the exhibitor bookmark API with the states that one bookmark request can report.
 */
package usecases

import app.dorterex.data.ExhibitorBookmarkApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

/**
 * Adds exhibitor bookmarks through the bookmark API.
 */
class BoothObserver(val repository: ExhibitorBookmarkApi) {

    /**
     * Loading is a Kotlin object, so it carries no data and every use of it is the same instance.
     * Response and Error hold the reply or the Throwable.
     */
    sealed class BoothObserverResult {
        object Loading : BoothObserverResult()
        data class Response(@JvmField val response: CommonResponse<ExhibitorBookmarkResponse>) : BoothObserverResult()
        data class Error(@JvmField val throwable: Throwable) : BoothObserverResult()
    }
}
