/*
 * Implements the detail store by forwarding cacheDetail, loadDetail and count to
 * ExhibitorDetailLocalSource and fetchDetail to ApiService. It does no mapping, threading or error
 * handling. Nothing is subscribed here, so storage and fetch run only when and where the caller
 * subscribes.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorDetailLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorDetailRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorDetailLocalSource
) : ExhibitorDetailRepository {

    override fun cacheDetail(exhibitorDetailResponse: ExhibitorDetailResponse): Maybe<Long> {
        return localSource.cacheDetail(exhibitorDetailResponse)
    }

    override fun loadDetail(id: Int): Maybe<ExhibitorDetailResponse> {
        // The id goes to the local source unchanged. This is the only load in these repositories
        // that takes a key.
        return localSource.loadDetail(id)
    }
    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetchDetail(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>> {
        // The cast throws ClassCastException when apiHolder.i is not an ApiService. The response
        // is returned without being cached.
        return (apiHolder.i as ApiService).getExhibitorDetail(request)
    }
}
