/*
 * Fulfils the bookmark-list fetch by passing the request straight to ApiService.getVcard and
 * returning its Single unchanged.
 */
package app.profile.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

class BookmarkListApiImpl(private val host: ApiServiceHolder) : BookmarkListApi {
    /**
     * A null request throws NullPointerException at the !! before any network call is made.
     */
    override fun fetchBookmarkList(request: Request<BookmarkListRequest>?):
            Single<CommonResponse<BookmarkListResponse>> {
        // Throws ClassCastException if host.i is not an ApiService.
        return (host.i as ApiService).getVcard(request!!)
    }
}
