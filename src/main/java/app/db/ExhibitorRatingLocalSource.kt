package app.db

import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorRating table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorRatingLocalSource {

    fun cacheRatings(value: ExhibitorRatingResponse): Maybe<Long>

    fun loadRatings(): Maybe<ExhibitorRatingResponse>

    fun count(): Single<Int>

    fun clearRatings(): Single<Int>
}
