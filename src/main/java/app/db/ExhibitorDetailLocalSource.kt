package app.db

import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorDetail table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorDetailLocalSource {

    fun cacheDetail(value: ExhibitorDetailResponse): Maybe<Long>

    fun loadDetail(id: Int): Maybe<ExhibitorDetailResponse>

    fun count(): Single<Int>
}
