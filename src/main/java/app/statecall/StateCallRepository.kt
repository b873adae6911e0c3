package app.statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import lh.d_2
import lh.k_2

/**
 * fetchStateCall takes the full Request envelope, while the other three work on stored
 * StateCallResponse records.
 */
interface StateCallRepository {

    fun fetchStateCall(request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>>

    fun getStateCallById(id: Int): d_2<StateCallResponse>

    fun saveStateCall(data: StateCallResponse): d_2<Long>

    fun countStateCalls(): k_2<Int>

}
