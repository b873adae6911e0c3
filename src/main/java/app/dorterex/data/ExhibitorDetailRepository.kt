package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import lh.d_2
import lh.k_2

interface ExhibitorDetailRepository {

    fun cacheDetail(exhibitorDetailResponse: ExhibitorDetailResponse): d_2<Long>

    /**
     * Unlike the other load methods, this one takes an id, so stored details are looked up per
     * exhibitor.
     */
    fun loadDetail(id: Int): d_2<ExhibitorDetailResponse>

    fun count(): k_2<Int>

    fun fetchDetail(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorDetailResponse>>
}
