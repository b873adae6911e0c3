package app.db

import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the GetPoll table: each row holds one response as JSON, newest by id.
 */
interface PollDao {

    fun cachePoll(value: GetPollResponse): Maybe<Long>

    fun loadPoll(): Maybe<GetPollResponse>

    fun count(): Single<Int>
}
