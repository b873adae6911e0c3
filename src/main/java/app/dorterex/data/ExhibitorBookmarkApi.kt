package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import reactive.Flow
import reactive.Single

interface ExhibitorBookmarkApi {
    fun getCachedBookmarks(): Flow<ExhibitorBookmarkResponse>

    fun saveBookmarks(response: ExhibitorBookmarkResponse): Flow<Long>

    /**
     * Remote call; its result is cached only if saveBookmarks is called afterwards.
     */
    fun fetchBookmarks(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>
}
