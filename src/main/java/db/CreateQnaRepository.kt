package db

import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the CreateQnAQuestion table: each row holds one response as JSON, newest by id.
 */
interface CreateQnaRepository {

    fun saveCreatedQna(value: CreateQnAQuestionResponse): Maybe<Long>

    fun getCachedCreatedQna(): Maybe<CreateQnAQuestionResponse>

    fun getCreatedQnaCount(): Single<Int>
}
