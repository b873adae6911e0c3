/*
 * Implements the rating store by forwarding cache, load and count to ExhibitorRatingLocalSource
 * and both service calls to ApiService. clearLocal is the one method that subscribes by itself
 * instead of handing an Rx type back. It discards the result and only prints errors, so a failed
 * clear never reaches the caller.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorRatingLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ExhibitorRatingRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorRatingLocalSource
) : ExhibitorRatingRepository {

    override fun cacheRatings(exhibitorRatingResponse: ExhibitorRatingResponse): Maybe<Long> {
        return localSource.cacheRatings(exhibitorRatingResponse)
    }

    override fun loadRatings(): Maybe<ExhibitorRatingResponse> {
        return localSource.loadRatings()
    }


    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetchRatings(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>> {
        return (apiHolder.i as ApiService).addExhibitorRating(request)
    }

    override fun postRating(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>> {
        // The cast throws ClassCastException when apiHolder.i is not an ApiService.
        return (apiHolder.i as ApiService).addExhibitorRating(request)
    }

    override fun clearLocal() {
        // There is no subscribeOn, so the clear runs on the calling thread unless clearRatings
        // switches scheduler itself. If it does, clearLocal returns before the clear ends. The
        // returned Disposable is dropped and errors only go to the stack trace.
        localSource.clearRatings().subscribe({ }, { it.printStackTrace() })
    }
}
