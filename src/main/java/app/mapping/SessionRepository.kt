package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse
import app.session.SessionApi

class SessionRepository constructor(val repository: SessionApi) {

    sealed class SessionDetailResult {
        object SessionIdle : SessionDetailResult()
        /**
         * Carries no data, so any two SessionCached instances are equal and share one hash code.
         */
        class SessionCached : SessionDetailResult() {
            override fun equals(other: Any?): Boolean = other is SessionCached

            // The cached response is always absent, so all instances share one hash.
            override fun hashCode(): Int = javaClass.hashCode()

            override fun toString(): String = "SuccessFromDB(sessionDetailResponse=null)"
        }
        data class SessionSuccess(
            @JvmField val response: CommonResponse<SessionDetailResponse>
        ) : SessionDetailResult() {
            override fun toString(): String = "Success(sessionDetailResponse=$response)"
        }

        data class SessionFailure(
            @JvmField val throwable: Throwable
        ) : SessionDetailResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
