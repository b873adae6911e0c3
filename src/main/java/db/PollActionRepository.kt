package db

import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ActionPoll table: each row holds one response as JSON, newest by id.
 */
interface PollActionRepository {

    fun savePollAction(value: ActionPollResponse): Maybe<Long>

    fun getCachedPollAction(): Maybe<ActionPollResponse>
}
