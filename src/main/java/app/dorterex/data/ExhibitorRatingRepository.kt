package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import lh.d_2
import lh.k_2

/**
 * Besides the load, store and count calls, postRating sends a rating. Both network calls take an
 * ExhibitorListRequest and return a rating response.
 */
interface ExhibitorRatingRepository {

    fun cacheRatings(exhibitorRatingResponse: ExhibitorRatingResponse): d_2<Long>

    fun loadRatings(): d_2<ExhibitorRatingResponse>

    fun count(): k_2<Int>

    fun fetchRatings(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorRatingResponse>>

    fun postRating(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorRatingResponse>>
}
