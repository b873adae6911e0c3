package app.db

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorCategoryList table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorCategoryLocalSource {

    fun cacheList(value: ExhibitorCategoryListResponse): Maybe<Long>

    fun loadList(): Maybe<ExhibitorCategoryListResponse>

    fun count(): Single<Int>

    /** Deletes every stored copy; runs on the calling thread and returns the rows removed. */
    fun clearCategories(): Int
}
