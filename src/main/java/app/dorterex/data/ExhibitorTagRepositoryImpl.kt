/*
 * Implements the tag store by forwarding every storage call to ExhibitorTagLocalSource and
 * fetchTags to ApiService.getExhibitorTag. It adds no logic of its own. The Rx results come back
 * unsubscribed, so the caller picks threads, while clearTags runs at once on the calling thread.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorTagLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorTagRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorTagLocalSource
) : ExhibitorTagRepository {

    override fun cacheTags(exhibitorTagListResponse: ExhibitorTagListResponse): Maybe<Long> {
        return localSource.cacheTags(exhibitorTagListResponse)
    }

    override fun loadTags(): Maybe<ExhibitorTagListResponse> {
        return localSource.loadTags()
    }

    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun clearTags(): Int {
        return localSource.clearTags()
    }

    override fun fetchTags(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>> {
        // The cast throws ClassCastException when apiHolder.i holds anything other than an
        // ApiService. Fetched tags are not cached here.
        return (apiHolder.i as ApiService).getExhibitorTag(request)
    }
}
