package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import session.MySessionSource

class MySessionState(val session: MySessionSource) {
    /**
     * As with the exhibitor results, SuccessFromDb holds the bare MySessionResponse, while Success2
     * wraps it in CommonResponse.
     */
    sealed class MySessionResult {
        object Idle : MySessionResult()
        data class Success2(@JvmField val response: CommonResponse<MySessionResponse>) : MySessionResult()
        data class SuccessFromDb(@JvmField val data: MySessionResponse) : MySessionResult()
        data class Failure(@JvmField val throwable: Throwable) : MySessionResult()
    }
}
