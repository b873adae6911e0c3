/*
 * Declares exhibitor bookmark access: a network call that returns a bookmark response, and a local
 * store that saves and reads back that response.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorBookmarkApi {
    fun getCachedBookmarks(): Maybe<ExhibitorBookmarkResponse>

    fun saveBookmarks(response: ExhibitorBookmarkResponse): Maybe<Long>

    fun fetchBookmarks(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>
}
