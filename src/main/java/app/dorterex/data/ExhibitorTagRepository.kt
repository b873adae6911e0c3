/*
 * Declares the exhibitor tag store: cacheTags and loadTags save and read an
 * ExhibitorTagListResponse, count and clearTags report on it, and fetchTags asks the service.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorTagRepository {

    fun cacheTags(exhibitorTagListResponse: ExhibitorTagListResponse): Maybe<Long>

    fun loadTags(): Maybe<ExhibitorTagListResponse>

    fun count(): Single<Int>

    /**
     * Returns a plain Int, so the clear happens inside the call instead of on subscription.
     */
    fun clearTags(): Int

    fun fetchTags(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>>
}
