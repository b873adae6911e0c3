/*
 * Submits Q&A answers through ApiService, with nothing cached.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

class SubmitQnaAnswerApiImpl(
    val apiHolder: ApiServiceHolder,
) : SubmitQnaAnswerApi {
    override fun submitQnaAnswer(request: Request<QnARequest>, type: Int): Single<CommonResponse<SubmitQnAAnswerResponse>> {
        // Type 1 goes to getStreamControl, which answers with a SubmitQnAAnswerResponse here; any
        // other value, such as 2, goes to submitAgendaQNA.
        return if (type == 1) {
            (apiHolder.i as ApiService).getStreamControl(request)
        } else {
            (apiHolder.i as ApiService).submitAgendaQNA(request)
        }
    }
}
