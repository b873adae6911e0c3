/*
 * Declares one fetch that returns the bookmark list as an RxJava Single wrapped in the shared
 * CommonResponse envelope.
 */
package app.profile.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

interface BookmarkListApi {
    fun fetchBookmarkList(request: Request<BookmarkListRequest>?):
            Single<CommonResponse<BookmarkListResponse>>
}
