/*
 * Routes bookmark reads and writes to ExhibitorBookmarkRepository and the network call to
 * ApiService. None of its methods subscribes; each returns the source as it is.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.ExhibitorBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorBookmarkApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: ExhibitorBookmarkRepository,
) : ExhibitorBookmarkApi {
    override fun getCachedBookmarks(): Maybe<ExhibitorBookmarkResponse> {
        return repository.getCachedBookmarks()
    }

    override fun saveBookmarks(response: ExhibitorBookmarkResponse): Maybe<Long> {
        return repository.saveBookmarks(response)
    }

    /**
     * Sends the request through ApiService.addBookmark and returns its ExhibitorBookmarkResponse,
     * which saveBookmarks can then cache.
     */
    override fun fetchBookmarks(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>> {
        return (apiHolder.i as ApiService).addBookmark(request)
    }
}
