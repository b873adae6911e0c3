/*
 * Deletes Q&A questions through the ApiService, with no local cache involved.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

class DeleteQnaApiImpl(
    val apiHolder: ApiServiceHolder,
) : DeleteQnaApi {
    override fun deleteQna(request: Request<QnARequest>, type: String): Single<CommonResponse<DeleteQnAQuestionResponse>> {
        // Only the exact string "SESSION" selects deleteStreamQuestion; any other value, including
        // lowercase "session", goes to deleteQuestion.
        return if (type == "SESSION") {
            (apiHolder.i as ApiService).deleteStreamQuestion(request)
        } else {
            (apiHolder.i as ApiService).deleteQuestion(request)
        }
    }
}
