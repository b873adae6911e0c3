package db

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorBookmark table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorBookmarkRepository {

    fun saveBookmarks(value: ExhibitorBookmarkResponse): Maybe<Long>

    fun getCachedBookmarks(): Maybe<ExhibitorBookmarkResponse>
}
