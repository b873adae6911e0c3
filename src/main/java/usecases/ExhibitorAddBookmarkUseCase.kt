/*
 * Pairs the exhibitor bookmark API with the State type for adding a bookmark: loading, the network
 * reply, a stored copy, or the failure.
 */
package usecases

import app.dorterex.data.ExhibitorBookmarkApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

/**
 * Adds exhibitor bookmarks: network, or the stored copy when offline.
 */
class ExhibitorAddBookmarkUseCase(val repository: ExhibitorBookmarkApi) {

    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val response: CommonResponse<ExhibitorBookmarkResponse>) : State()
        /**
         * Cached holds the bare response, with no CommonResponse wrapper.
         */
        data class Cached(@JvmField val data: ExhibitorBookmarkResponse) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
