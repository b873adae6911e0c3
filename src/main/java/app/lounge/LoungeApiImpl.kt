/*
 * Implements LoungeApi by sending network calls to the ApiService held in apiHolder and storage
 * calls to LoungeLocalSource. Each network call casts apiHolder.i to ApiService at the moment of
 * the call, so it uses whatever the holder contains then. A ClassCastException is thrown if that
 * is anything else. Storage calls hand back the local source's Maybe or Single unchanged; only
 * clearLounge subscribes by itself, and getLounge() reshapes stored data.
 */
package app.lounge

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.LoungeLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoungeApiImpl(private val apiHolder: ApiServiceHolder,
                    private val localSource: LoungeLocalSource) : LoungeApi {

    override fun joinLounge(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>> {
        // Passes the request straight through, and nothing here saves the reply locally.
        return (apiHolder.i as ApiService).joinLounge(request)
    }

    override fun saveLounge(response: LoungeResponse): Maybe<Long> {
        return localSource.saveLounge(response)
    }

    override fun loadLounge(): Maybe<LoungeResponse> {
        return localSource.loadLounge()
    }

    override fun fetchPeople(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>> {
        // The people list comes from the getLoungeUsers endpoint, called with a join request.
        return (apiHolder.i as ApiService).getLoungeUsers(request)
    }

    override fun savePeople(response: LoungePeopleResponse): Maybe<Long> {
        return localSource.savePeople(response)
    }

    override fun loadPeople(): Maybe<LoungePeopleResponse> {
        return localSource.loadPeople()
    }

    /**
     * The count comes from the local source, even though it returns the same Single type as the
     * network calls.
     */
    override fun getCount(): Single<Int> {
        return localSource.getCount()
    }

    override fun getLounge(request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>> {
        return (apiHolder.i as ApiService).getLounges(request)
    }

    override fun clearLounge() {
        // Runs the delete on the io scheduler and returns at once. Errors are only printed, and
        // the returned Disposable is not kept.
        localSource.deleteLounge().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }

    override fun updateLounge(request: Request<LoungeRequest>?): Single<CommonResponse<LoungeResponse>> {
        // Hits the same getLounges endpoint as getLounge(request). A null request throws
        // NullPointerException at the !! before any call is made.
        return (apiHolder.i as ApiService).getLounges(request!!)
    }

    override fun getLounge(): Maybe<CommonResponse<LoungeResponse>> {
        // Each stored lounge is wrapped as success data. An empty local source gives an empty
        // Maybe, not an error.
        return localSource.loadLounge().map { CommonResponse(success = Success(data = it)) }
    }
}
