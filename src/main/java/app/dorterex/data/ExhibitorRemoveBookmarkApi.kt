/*
 * Declares bookmark removal: a network call, a read of the stored removal answer and its count,
 * and a synchronous clearLocal with no return value.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorRemoveBookmarkApi {
    fun removeBookmark(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    fun getCachedRemoveBookmark(): Maybe<ExhibitorRemoveBookmarkResponse>

    /**
     * Being a Single, it yields a value or an error and never completes empty, unlike the Maybe
     * reads.
     */
    fun getRemoveBookmarkCount(): Single<Int>

    /**
     * Empties the stored removal answers at once, before a fresh request.
     */
    fun clearLocal()
}
