/*
 * Turns an exhibitor list load into a stream of ExhibitorListResult states. When offline it reads
 * the stored list, and when online it fetches with the given request. Either way the stream opens
 * with ExhibitorListEmpty before the load's single outcome.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Observable
import app.dorterex.data.ExhibitorListRepository

class ExhibitorList(val exhibitorApi: ExhibitorListRepository) {

    sealed class ExhibitorListResult {
        object ExhibitorListEmpty : ExhibitorListResult()
        data class Success(val exhibitorListResponse: CommonResponse<ExhibitorListResponse>) :
            ExhibitorListResult()

        data class SuccessFromDB(val exhibitorListResponse: ExhibitorListResponse) :
            ExhibitorListResult()

        data class Failure(val throwable: Throwable) : ExhibitorListResult()
    }

    fun fetchExhibitorList(
        isOnline: Boolean,
        serveRequest: Request<ExhibitorListRequest>
    ): Observable<ExhibitorListResult> {

        // Offline results arrive as SuccessFromDB with the bare response, while online results
        // keep the CommonResponse envelope in Success.
        if (!isOnline) {
            // Widening the map type to ExhibitorListResult lets Failure and the Empty start item
            // share this stream. onErrorReturn delivers a load error as a Failure item instead of
            // onError.
            val exhibitorListObservable =
                exhibitorApi.loadList().toObservable()
                    .map<ExhibitorListResult> { ExhibitorListResult.SuccessFromDB(it) }
                    .onErrorReturn { ExhibitorListResult.Failure(it) }
            // Subscribers see Empty first, then one SuccessFromDB or Failure.
            return exhibitorListObservable
                .startWith(ExhibitorList.ExhibitorListResult.ExhibitorListEmpty)

        } else {
            exhibitorApi.count()
            val exhibitorListObservable = exhibitorApi.fetchList(serveRequest).toObservable()
                .map<ExhibitorListResult> { ExhibitorListResult.Success(it) }
                .onErrorReturn { ExhibitorListResult.Failure(it) }
            return exhibitorListObservable
                .startWith(ExhibitorListResult.ExhibitorListEmpty)
        }
    }
}
