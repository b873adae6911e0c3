/*
 * Implements the category store as a thin pass-through: each local call goes straight to
 * ExhibitorCategoryLocalSource and the fetch goes to ApiService. It adds no caching, threading or
 * error handling of its own. The Maybe and Single come back unsubscribed, so the caller chooses
 * schedulers and subscribes.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorCategoryLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorCategoryRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorCategoryLocalSource
) : ExhibitorCategoryRepository {
    override fun cacheList(exhibitorCategoryListResponse: ExhibitorCategoryListResponse): Maybe<Long> {
        return localSource.cacheList(exhibitorCategoryListResponse)
    }

    override fun loadList(): Maybe<ExhibitorCategoryListResponse> {
        return localSource.loadList()
    }


    override fun count(): Single<Int> {
        return localSource.count()
    }

    /**
     * Runs synchronously on the calling thread and returns whatever Int the local source gives
     * back.
     */
    override fun clearCategories(): Int {
        return localSource.clearCategories()
    }

    override fun fetchList(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>> {
        // The cast throws ClassCastException when apiHolder.i holds anything other than an
        // ApiService. The fetched list is not stored here, so callers pass it to cacheList
        // themselves.
        return (apiHolder.i as ApiService).getExhibitorCategory(request)
    }


}
