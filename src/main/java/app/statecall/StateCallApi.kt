package app.statecall

import app.db.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Single

/**
 * The two ways StateCallViewModel loads the event's state: the copy stored for an event id, wrapped
 * as the network answer is (only success set), or a fresh request whose error-free answer replaces
 * the stored copy.
 */
class StateCallApi(private val repository: StateCallRepository, private val dao: StateCallDao) {

    fun getStateCalls(eventId: Int): Single<CommonResponse<StateCallResponse>> =
        repository.getStateCallById(eventId)
            .map { stored -> CommonResponse<StateCallResponse>(success = Success(data = stored)) }
            .toSingle()

    fun postStateCalls(request: Request<StateCallRequest>?): Single<CommonResponse<StateCallResponse>> =
        repository.fetchStateCall(request!!).flatMap { response ->
            val data = response.success?.data
            if (response.error == null && data != null) {
                dao.deleteStateCalls()
                    .flatMap { repository.saveStateCall(data).toSingle(0L) }
                    .map { response }
            } else {
                Single.just(response)
            }
        }
}
