package app.statecall

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import lh.d_2
import lh.k_2

/**
 * Network calls go through container and storage calls through dataSource. No method here combines
 * the two or caches a network result.
 */
class StateCallRepositoryImpl(val container: s_2, val dataSource: StateCallDao) :
    StateCallRepository {

    override fun fetchStateCall(request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>> {
        // Throws ClassCastException if container.i is not an ApiService.
        return (container.i as ApiService).getWebState(request)
    }

    override fun getStateCallById(id: Int): d_2<StateCallResponse> {
        return dataSource.getStateCall(id)
    }

    override fun saveStateCall(data: StateCallResponse): d_2<Long> {
        return dataSource.insertStateCall(data)
    }


    override fun countStateCalls(): k_2<Int> {
        return dataSource.getStateCallCount()
    }
}
