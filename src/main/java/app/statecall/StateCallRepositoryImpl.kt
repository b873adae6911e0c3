/*
 * Implements the state-call operations by delegating the fetch to the service held by the
 * container and the read, save and count to the DAO. It adds no caching, threading or mapping of
 * its own.
 */
package app.statecall

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Maybe
import io.reactivex.Single

class StateCallRepositoryImpl(val container: ApiServiceHolder, val dataSource: StateCallDao) :
    StateCallRepository {

    override fun fetchStateCall(request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>> {
        // The held service is cast to ApiService on every call, so a holder carrying another type
        // throws a ClassCastException here.
        return (container.i as ApiService).getWebStateNew(request)
    }

    override fun getStateCallById(id: Int): Maybe<StateCallResponse> {
        return dataSource.getStateCall(id)
    }

    override fun saveStateCall(data: StateCallResponse): Maybe<Long> {
        return dataSource.insertStateCall(data)
    }


    override fun countStateCalls(): Single<Int> {
        return dataSource.getStateCallCount()
    }
}
