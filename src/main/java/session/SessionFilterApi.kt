package session

import app.api.ApiService
import app.api.ApiServiceHolder
import app.db.SessionFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The session filters' sources: SessionFilterState reaches ApiService and the stored copy through it.
 */
class SessionFilterApi(val apiHolder: ApiServiceHolder, val sessionFilterDao: SessionFilterDao) {

    /** The agenda's tracks, feed tags or speakers, as the request's type asks. */
    fun getTags(request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>> {
        return (apiHolder.i as ApiService).getTags(request)
    }

    /** Stores an error-free filter response (MultiCallback tag 13). */
    fun saveFilters(value: SessionFilterResponse): Maybe<Long> = sessionFilterDao.insertSessionFilter(value)
}
