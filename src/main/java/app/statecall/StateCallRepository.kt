/*
 * Declares the state-call data operations as RxJava sources: one network fetch that returns a
 * wrapped response, plus local read, save and count.
 */
package app.statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface StateCallRepository {

    fun fetchStateCall(request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>

    fun getStateCallById(id: Int): Maybe<StateCallResponse>

    fun saveStateCall(data: StateCallResponse): Maybe<Long>

    fun countStateCalls(): Single<Int>

}
