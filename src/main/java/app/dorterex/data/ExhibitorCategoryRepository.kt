/*
 * Declares the exhibitor category store. cacheList and loadList save and read back an
 * ExhibitorCategoryListResponse, count and clearCategories report on the stored data, and
 * fetchList asks the service for a fresh list.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorCategoryRepository {

    fun cacheList(exhibitorCategoryListResponse: ExhibitorCategoryListResponse): Maybe<Long>

    fun loadList(): Maybe<ExhibitorCategoryListResponse>

    fun count(): Single<Int>

    /**
     * This is the only member here that returns a plain Int instead of an Rx type.
     */
    fun clearCategories(): Int

    fun fetchList(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>>
}
