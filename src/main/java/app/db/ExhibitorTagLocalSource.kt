package app.db

import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorTagList table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorTagLocalSource {

    fun cacheTags(value: ExhibitorTagListResponse): Maybe<Long>

    fun loadTags(): Maybe<ExhibitorTagListResponse>

    fun count(): Single<Int>

    /** Deletes every stored copy; runs on the calling thread and returns the rows removed. */
    fun clearTags(): Int
}
