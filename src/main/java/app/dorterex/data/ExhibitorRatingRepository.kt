/*
 * Declares the exhibitor rating store: ratings are cached, loaded and counted locally, fetched or
 * posted through the service, and cleared with clearLocal. Unlike the category and tag stores,
 * clearing here returns nothing, so callers get no count or result back.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorRatingRepository {

    fun cacheRatings(exhibitorRatingResponse: ExhibitorRatingResponse): Maybe<Long>

    fun loadRatings(): Maybe<ExhibitorRatingResponse>

    fun count(): Single<Int>

    fun fetchRatings(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    /**
     * Takes the same request type and returns the same response type as fetchRatings.
     */
    fun postRating(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    /**
     * Empties the stored ratings at once, before a fresh fetch.
     */
    fun clearLocal()
}
