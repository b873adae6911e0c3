/*
 * Pairs a SessionFilterApi with a sealed set of outcomes for a session-filter request.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse
import session.SessionFilterApi

class SessionFilterState(val api: SessionFilterApi) {

    /**
     * A when over it needs no else; SuccessFromDB carries the bare SessionFilterResponse, while
     * Success carries the CommonResponse wrapped around it.
     */
    sealed class SessionFilterResult{
        object Loading: SessionFilterResult()
        data class SuccessFromDB(val sessionFilterResponse: SessionFilterResponse) : SessionFilterResult()
        data class Success(val sessionFilterResponse : CommonResponse<SessionFilterResponse>) : SessionFilterResult()
        data class Failure(val throwable: Throwable) : SessionFilterResult()
    }
}
