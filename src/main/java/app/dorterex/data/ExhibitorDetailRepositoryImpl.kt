package app.dorterex.data

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.ExhibitorDetailLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import lh.d_2
import lh.k_2

/**
 * Forwards each call unchanged. The id given to loadDetail reaches localSource as is, with no
 * check here for a missing entry.
 */
class ExhibitorDetailRepositoryImpl(
    val apiHolder: s_2,
    val localSource: ExhibitorDetailLocalSource
) : ExhibitorDetailRepository {

    override fun cacheDetail(exhibitorDetailResponse: ExhibitorDetailResponse): d_2<Long> {
        return localSource.cacheDetail(exhibitorDetailResponse)
    }

    override fun loadDetail(id: Int): d_2<ExhibitorDetailResponse> {
        return localSource.loadDetail(id)
    }
    override fun count(): k_2<Int> {
        return localSource.count()
    }

    override fun fetchDetail(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorDetailResponse>> {
        // Fails with an exception at the cast if apiHolder.i is not an ApiService.
        return (apiHolder.i as ApiService).getExhibitorDetails(request)
    }
}
