/*
 * Declares submitting a Q&A answer, with an Int type choosing the endpoint and no local storage.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

interface SubmitQnaAnswerApi {
    fun submitQnaAnswer(request: Request<QnARequest>, type: Int): Single<CommonResponse<SubmitQnAAnswerResponse>>
}
