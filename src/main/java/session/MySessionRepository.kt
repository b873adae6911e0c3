package session

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import lh.d_2
import lh.k_2

/**
 * Only fetchMySession goes through api; every other member delegates to localSource.
 */
class MySessionRepository(
    val api: s_2,
    val localSource: MySessionDao
) :
    MySessionSource {

    override fun fetchMySession(mySessionRequest: Request<MySessionRequest>):
            k_2<CommonResponse<MySessionResponse>> {
        // Precondition: api.i must be an ApiService, or this cast throws ClassCastException.
        return (api.i as ApiService).getMySchedules(mySessionRequest)
    }

    override fun getSessionUserId(MySession: MySessionResponse): d_2<Long> {
        // Inserts MySession through the DAO; the Long comes from that insert.
        return localSource.insertSession(MySession)
    }

    override fun getCount(): k_2<Int> {
        return localSource.getCount()
    }

    override fun getSession(): d_2<MySessionResponse> {
        return localSource.getSession()
    }
}
