/*
 * Declares Q&A question listing from the network, a comment fetch, and a local cache of the
 * question list with its count.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

interface QnaQuestionApi {
    fun saveQnaQuestions(response: GetQnAQuestionsResponse): Maybe<Long>

    fun getCachedQnaQuestions(): Maybe<GetQnAQuestionsResponse>

    fun getQnaQuestionCount(): Single<Int>

    /**
     * Returns a CommentResponse rather than a question list, so its result cannot go into
     * saveQnaQuestions.
     */
    fun getQnaComments(request: Request<QnARequest>): Single<CommonResponse<CommentResponse>>

    fun getQnaQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>
}
