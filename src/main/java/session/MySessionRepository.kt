/*
 * Implements MySessionSource by sending the fetch to the remote API and every storage call to
 * MySessionDao. It adds no caching, threading or mapping of its own. Callers choose schedulers for
 * the returned Rx types, and nothing here writes a fetched reply into the local store.
 */
package session

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

class MySessionRepository(
    val api: ApiServiceHolder,
    val localSource: MySessionDao
) :
    MySessionSource {

    override fun fetchMySession(mySessionRequest: Request<MySessionRequest>):
            Single<CommonResponse<MySessionResponse>> {
        return (api.i as ApiService).getMySessions(mySessionRequest)
    }

    /**
     * Stores the given response through insertSession and emits the Long that call yields.
     */
    override fun getSessionUserId(MySession: MySessionResponse): Maybe<Long> {
        return localSource.insertSession(MySession)
    }

    override fun getCount(): Single<Int> {
        return localSource.getCount()
    }

    override fun getSession(): Maybe<MySessionResponse> {
        return localSource.getSession()
    }

    /**
     * Deletes the stored schedule at once, on the calling thread.
     */
    override fun clearMySessions(): Int {
        return localSource.deleteSessions()
    }
}
