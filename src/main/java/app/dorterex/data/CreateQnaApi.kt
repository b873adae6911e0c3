/*
 * Declares the Q&A question contract: local storage of a created question and its count, plus two
 * network calls that post a question.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

interface CreateQnaApi {
    fun saveCreatedQna(response: CreateQnAQuestionResponse): Maybe<Long>

    fun getCachedCreatedQna(): Maybe<CreateQnAQuestionResponse>

    fun getCreatedQnaCount(): Single<Int>

    /**
     * Answers with an untyped CommonResponse, unlike createQnaQuestion, which gives a
     * CreateQnAQuestionResponse.
     */
    fun sendQnaQuestion(request: Request<QnARequest>, type: Int): Single<CommonResponse<Any>>

    fun createQnaQuestion(request: Request<QnARequest>, type: Int): Single<CommonResponse<CreateQnAQuestionResponse>>
}
