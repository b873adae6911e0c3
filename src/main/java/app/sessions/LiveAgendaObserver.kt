package app.sessions

import app.mapping.SessionRepository2
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.SessionResponse
import com.torritra.viewmodels.session.SessionViewModel
import io.reactivex.functions.Consumer

/**
 * Takes the states of the reception's live-agenda fetch into the view model: the sessions
 * (fresh or stored) go to sessionResult, kept apart from the featured sessions that arrive on
 * sessionResponse; a failure goes to sessionError with its HTTP code and message.
 */
class LiveAgendaObserver(private val model: SessionViewModel) : Consumer<SessionRepository2.SessionState> {

    override fun accept(state: SessionRepository2.SessionState) {
        when (state) {
            is SessionRepository2.SessionState.Loading -> model.loading.value = true
            is SessionRepository2.SessionState.Success2 -> model.sessionResult.value = state.response
            is SessionRepository2.SessionState.SuccessFromDb -> {
                val response = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = state.data
                response.success = success
                model.sessionResult.value = response
            }
            is SessionRepository2.SessionState.Failure -> {
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                model.sessionError.value = error
            }
            else -> {
            }
        }
    }
}
