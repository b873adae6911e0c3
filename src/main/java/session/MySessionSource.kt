/*
 * Defines the session-schedule data operations: a remote fetch as a Single, and local insert,
 * count and read as Rx types. clearMySessions instead returns its Int directly, so it runs on the
 * caller's thread.
 */
package session

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface MySessionSource {
    fun fetchMySession(
        mySessionRequest: Request<MySessionRequest>
    ): Single<CommonResponse<MySessionResponse>>

    fun getSessionUserId(MySession: MySessionResponse): Maybe<Long>

    fun getCount(): Single<Int>

    fun getSession(): Maybe<MySessionResponse>

    fun clearMySessions(): Int
}
