/*
 * Declares the result states for QnA questions and for comments. Each set has Idle, a cached
 * state, Success and Failure. The cached states print as SuccessFromDB, which keeps them apart
 * from a Success in logs.
 */
package app.mapping

import app.dorterex.data.QnaQuestionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse

class QnaRepository constructor(val qnaApi: QnaQuestionApi) {

    sealed class QnaQuestionsResult {
        object QnaIdle : QnaQuestionsResult()
        /**
         * Holds the bare GetQnAQuestionsResponse, whereas QnaQuestionsSuccess holds it wrapped in
         * CommonResponse. Consumers must therefore read the data differently in the two states.
         */
        data class QnaQuestionsCached(
            val response: GetQnAQuestionsResponse
        ) : QnaQuestionsResult() {
            override fun toString(): String = "SuccessFromDB(getQnAQuestionsResponse=$response)"
        }

        data class QnaQuestionsSuccess(
            val response: CommonResponse<GetQnAQuestionsResponse>
        ) : QnaQuestionsResult() {
            override fun toString(): String = "Success(getQnAQuestionsResponse=$response)"
        }

        data class QnaQuestionsFailure(
            val error: Throwable
        ) : QnaQuestionsResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class CommentResult {
        object CommentIdle : CommentResult()
        /**
         * Carries no data, so every CommentCached equals every other one and all share one hash code.
         */
        class CommentCached : CommentResult() {
            /**
             * This is a class, not an object, so each CommentCached is a new instance. Compare it
             * with equals or an is check, never with ===.
             */
            override fun equals(other: Any?): Boolean = other is CommentCached

            // The cached response is always absent, so the hash depends only on the class.
            override fun hashCode(): Int = javaClass.hashCode()

            /**
             * The text is fixed, so a logged CommentCached never shows any response content.
             */
            override fun toString(): String = "SuccessFromDB(commentResponse=null)"
        }
        data class CommentSuccess(val response: CommonResponse<CommentResponse>) : CommentResult() {
            override fun toString(): String = "Success(commentResponse=$response)"
        }
        data class CommentFailure(val error: Throwable) : CommentResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }
}
