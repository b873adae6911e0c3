package app.db

import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorList table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorListLocalSource {

    fun cacheList(value: ExhibitorListResponse): Maybe<Long>

    fun loadList(): Maybe<ExhibitorListResponse>

    fun count(): Single<Int>
}
