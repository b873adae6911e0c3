package db

import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the SubmitVote table: each row holds one response as JSON, newest by id.
 */
interface SubmitVoteRepository {

    fun saveSubmitVote(value: SubmitVoteResponse): Maybe<Long>

    fun getCachedSubmitVote(): Maybe<SubmitVoteResponse>
}
