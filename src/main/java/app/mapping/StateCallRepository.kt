package app.mapping

import app.db.StateCallDao
import app.statecall.StateCallApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

class StateCallRepository(val api: StateCallApi, val dao: StateCallDao) {

    /**
     * StateCalls and Success2 hold the CommonResponse envelope from the network; Offline holds
     * the bare response read back from the database.
     */
    abstract class StateCallResult {
        object Loading : StateCallResult()
        data class StateCalls(@JvmField val data: CommonResponse<StateCallResponse>) : StateCallResult()
        data class Success2(@JvmField val response: CommonResponse<StateCallResponse>) : StateCallResult()
        data class Offline(@JvmField val data: StateCallResponse) : StateCallResult()
        data class ErrorState(@JvmField val throwable: Throwable) : StateCallResult()
        data class Error(@JvmField val throwable: Throwable) : StateCallResult()
    }
}
