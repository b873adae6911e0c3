package app.db

import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The StateCall table: one stored web-state response per event.
 */
interface StateCallDao {

    fun insertStateCall(stateCallResponse: StateCallResponse): Maybe<Long>

    fun deleteStateCalls(): Single<Int>

    fun getStateCall(eventId: Int): Maybe<StateCallResponse>

    fun getStateCallCount(): Single<Int>
}
