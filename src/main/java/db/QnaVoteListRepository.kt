package db

import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the GetQnAVoteList table: each row holds one response as JSON, newest by id.
 */
interface QnaVoteListRepository {

    fun saveQnaVoteList(value: GetQnAVoteListResponse): Maybe<Long>

    fun getCachedQnaVoteList(): Maybe<GetQnAVoteListResponse>

    fun getQnaVoteCount(): Single<Int>
}
