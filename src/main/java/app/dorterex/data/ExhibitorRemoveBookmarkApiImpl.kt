/*
 * Removes exhibitor bookmarks through ApiService, and reads or clears stored removal answers
 * through ExhibitorRemoveBookmarkRepository. clearLocal is its only member that blocks.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.ExhibitorRemoveBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ExhibitorRemoveBookmarkApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: ExhibitorRemoveBookmarkRepository,
) :
    ExhibitorRemoveBookmarkApi {
    override fun removeBookmark(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>> {
        return (apiHolder.i as ApiService).removeBookmark(request)
    }

    override fun getCachedRemoveBookmark(): Maybe<ExhibitorRemoveBookmarkResponse> {
        return repository.getCachedRemoveBookmark()
    }

    override fun getRemoveBookmarkCount(): Single<Int> {
        return repository.getRemoveBookmarkCount()
    }

    override fun clearLocal() {
        // subscribeOn moves the clear onto an io thread, and blockingGet holds the calling thread
        // until it ends. A removeBookmark issued afterwards therefore starts with the store
        // already emptied; the result itself is dropped.
        repository.clearRemoveBookmark().subscribeOn(Schedulers.io()).blockingGet()
    }
}
