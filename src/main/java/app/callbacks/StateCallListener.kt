package app.callbacks

import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallResponse

/**
 * Told by EventStateObserver when the state call asked for by BaseBindingActivity.fetchStateCall
 * has answered: the response on success, the error otherwise.
 */
interface StateCallListener {
    fun onStateCallResponse(response: StateCallResponse?)

    fun onError(error: Error?) {
        onStateCallResponse(null)
    }
}
