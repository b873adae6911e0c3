package db

import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the GetQnAQuestions table: each row holds one response as JSON, newest by id.
 */
interface QnaQuestionRepository {

    fun saveQnaQuestions(value: GetQnAQuestionsResponse): Maybe<Long>

    fun getCachedQnaQuestions(): Maybe<GetQnAQuestionsResponse>

    fun getQnaQuestionCount(): Single<Int>
}
