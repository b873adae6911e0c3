/*
 * Pairs the bookmark-removal API with one State type that can report loading, a reply, a stored
 * copy or a failure.
 */
package usecases

import app.dorterex.data.ExhibitorRemoveBookmarkApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Removes exhibitor bookmarks through the bookmark API.
 */
class ExhibitorRemoveBookmarkUseCase(val repository: ExhibitorRemoveBookmarkApi) {

    /**
     * State is abstract rather than sealed, so a when over it needs an else branch. Response and
     * Loaded carry the same payload, and so do Error and Failed.
     */
    abstract class State {
        object Loading : State()
        data class Response(@JvmField val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State()
        data class Loaded(@JvmField val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State()
        data class Cached(@JvmField val data: ExhibitorRemoveBookmarkResponse) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
