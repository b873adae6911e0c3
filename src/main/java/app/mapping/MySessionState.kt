package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import session.MySessionSource

class MySessionState(val session: MySessionSource) {
    /**
     * As with the exhibitor results, SuccessFromDB holds the bare MySessionResponse, while Success
     * wraps it in CommonResponse.
     */
    sealed class MySessionResult {
        object Idle : MySessionResult()
        data class Success(val mySessionResponse: CommonResponse<MySessionResponse>) : MySessionResult()
        data class SuccessFromDB(val mySessionResponse: MySessionResponse) : MySessionResult()
        data class Failure(val throwable: Throwable) : MySessionResult()
    }
}
