/*
 * Declares deletion of a Q&A question, with the type string choosing between two server calls.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

interface DeleteQnaApi {
    fun deleteQna(request: Request<QnARequest>, type: String): Single<CommonResponse<DeleteQnAQuestionResponse>>
}
