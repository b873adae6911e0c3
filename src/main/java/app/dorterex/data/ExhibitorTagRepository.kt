package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import lh.d_2
import lh.k_2

/**
 * Tag list access. A fetched list reaches local storage only when a caller passes it to cacheTags.
 */
interface ExhibitorTagRepository {

    fun cacheTags(exhibitorTagListResponse: ExhibitorTagListResponse): d_2<Long>

    fun loadTags(): d_2<ExhibitorTagListResponse>

    fun count(): k_2<Int>

    fun fetchTags(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTagListResponse>>
}
