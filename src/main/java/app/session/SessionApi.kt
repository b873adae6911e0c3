package app.session

import app.api.ApiService
import app.api.ApiServiceHolder
import app.db.SessionListDao
import com.torritra.database.AppDatabase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The agenda's sessions: the network list from ApiService, and the copy kept in the database.
 */
class SessionApi(private val apiHolder: ApiServiceHolder, private val appDatabase: AppDatabase) {

    fun database(): SessionListDao = appDatabase.sessionListDao()

    fun getSession(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> =
        (apiHolder.i as ApiService).getSessionList(request)

    /** The session's main stage item (engagement/attendee/stage/fetch) for ent and entId. */
    fun getSessionDetails(ent: String, entId: String, request: Request<SessionRequest>): Single<CommonResponse<FetchMainStageResponse>> =
        (apiHolder.i as ApiService).getMainStage(ent, entId, request)

    fun saveSessions(session: SessionResponse): Maybe<Long> = appDatabase.sessionListDao().saveSessions(session)

    fun fetchSessionDetail(request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>> =
        (apiHolder.i as ApiService).getLiveAgenda(request)

    /**
     * Empties the stored sessions on the io scheduler; the caller does not wait for it.
     */
    fun clearSessionCache() {
        appDatabase.sessionListDao().deleteSessions().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }
}
