package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import lh.d_2
import lh.k_2

/**
 * Same shape as ExhibitorListRepository, but fetchList returns categories while still taking an
 * ExhibitorListRequest body.
 */
interface ExhibitorCategoryRepository {

    fun cacheList(exhibitorCategoryListResponse: ExhibitorCategoryListResponse): d_2<Long>

    fun loadList(): d_2<ExhibitorCategoryListResponse>

    fun count(): k_2<Int>

    fun fetchList(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorCategoryListResponse>>
}
