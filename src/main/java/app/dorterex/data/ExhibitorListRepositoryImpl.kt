/*
 * Implements the exhibitor list store by forwarding the storage calls to ExhibitorListLocalSource
 * and the fetch to ApiService.getExhibitorsList, unchanged. Fetching and caching stay separate
 * steps, so the caller chains fetchList into cacheList if it wants the result kept.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorListLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorListRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorListLocalSource
) : ExhibitorListRepository {


    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetchList(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>> {
        // The cast throws ClassCastException when apiHolder.i holds anything other than an
        // ApiService.
        return (apiHolder.i as ApiService).getExhibitorsList(request)
    }

    override fun cacheList(exhibitorListResponse: ExhibitorListResponse): Maybe<Long> {
        return localSource.cacheList(exhibitorListResponse)
    }

    override fun loadList(): Maybe<ExhibitorListResponse> {
        return localSource.loadList()
    }


}
