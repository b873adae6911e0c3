package session

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import lh.d_2
import lh.k_2

/**
 * Contract for fetching the session schedule remotely and inserting, counting and reading it
 * locally.
 */
interface MySessionSource {
    fun fetchMySession(
        mySessionRequest: Request<MySessionRequest>
    ): k_2<CommonResponse<MySessionResponse>>

    fun getSessionUserId(MySession: MySessionResponse): d_2<Long>

    fun getCount(): k_2<Int>

    fun getSession(): d_2<MySessionResponse>
}
