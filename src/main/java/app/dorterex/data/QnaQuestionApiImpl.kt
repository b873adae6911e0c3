/*
 * Fetches Q&A questions and comments through ApiService, and stores or reads the question list
 * through QnaQuestionRepository. Fetching and saving are separate calls, so nothing reaches the
 * cache unless the caller passes the fetched response to saveQnaQuestions.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.QnaQuestionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

class QnaQuestionApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: QnaQuestionRepository,
) : QnaQuestionApi {
    override fun saveQnaQuestions(response: GetQnAQuestionsResponse): Maybe<Long> {
        return repository.saveQnaQuestions(response)
    }

    override fun getCachedQnaQuestions(): Maybe<GetQnAQuestionsResponse> {
        return repository.getCachedQnaQuestions()
    }

    override fun getQnaQuestionCount(): Single<Int> {
        return repository.getQnaQuestionCount()
    }

    override fun getQnaComments(request: Request<QnARequest>): Single<CommonResponse<CommentResponse>> {
        // Comments come from the getStreamQuestions endpoint.
        return (apiHolder.i as ApiService).getStreamQuestions(request)
    }

    override fun getQnaQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>> {
        // Questions come from getQuestions, and the answer matches what saveQnaQuestions accepts.
        return (apiHolder.i as ApiService).getQuestions(request)
    }
}
