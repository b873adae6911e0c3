package app.repository

import com.torritra.models.dorteRex.ExhibitorDetailResponse

/** The load of a booth's profile, stored or fetched (DorteRexProfileFragment). */
class ResultContinuation {

    sealed class State {
        object Loading : State()
        object Empty : State()
        data class Success(val data: ExhibitorDetailResponse?) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
