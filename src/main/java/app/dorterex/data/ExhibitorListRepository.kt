package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import lh.d_2
import lh.k_2

/**
 * Exhibitor list access. count, cacheList and loadList work on stored data, while fetchList goes
 * to the API.
 */
interface ExhibitorListRepository {

    fun count(): k_2<Int>

    fun fetchList(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorListResponse>>

    fun cacheList(exhibitorListResponse: ExhibitorListResponse): d_2<Long>

    fun loadList(): d_2<ExhibitorListResponse>
}
