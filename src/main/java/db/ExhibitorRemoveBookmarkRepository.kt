package db

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorRemoveBookmark table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorRemoveBookmarkRepository {

    fun getCachedRemoveBookmark(): Maybe<ExhibitorRemoveBookmarkResponse>

    fun getRemoveBookmarkCount(): Single<Int>

    fun clearRemoveBookmark(): Single<Int>
}
