/*
 * Loads a session as a stream of SessionState values, choosing between the local database and the
 * network by a flag. Each path emits Loading first, then its mapped results. Any error becomes a
 * Failure value instead of ending the stream with an error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Observable
import app.session.SessionApi

class SessionRepository2(val api: SessionApi){

  fun fetchSession(
    isNetworkCall:Boolean,
    sessionRequest: Request<SessionRequest>
  ):Observable<SessionState>{
    // On this path sessionRequest is ignored, and each database result is emitted as
    // SuccessFromDb.
    if (!isNetworkCall) {
      return api.database().observeSession().toObservable().map<SessionState> { SessionState.SuccessFromDb(it) }
        .onErrorReturn { SessionState.Failure(it) }
        .startWith(SessionState.Loading)
    }else {
      // Runs as soon as fetchSession is called, before anything subscribes to the returned
      // Observable.
      api.clearSessionCache()
      return api.getSession(sessionRequest).toObservable().map<SessionState> { SessionState.Success2(it) }
        .onErrorReturn { SessionState.Failure(it) }
        .startWith(SessionState.Loading)
    }
  }

  sealed class SessionState {
    object Loading: SessionState()

    data class Success2(@JvmField val response: CommonResponse<SessionResponse>): SessionState()

    data class SuccessFromDb(@JvmField val data: SessionResponse): SessionState()

    data class SuccessFetchMainStage(@JvmField val response: CommonResponse<FetchMainStageResponse>): SessionState()

    data class Failure(@JvmField val throwable: Throwable): SessionState()
  }
}
