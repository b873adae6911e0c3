package app.db

import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the CreatePoll table: each row holds one response as JSON, newest by id.
 */
interface CreatePollDao {

    fun savePoll(value: CreatePollResponse): Maybe<Long>

    fun getCachedPoll(): Maybe<CreatePollResponse>

    fun getPollCount(): Single<Int>
}
