/*
 * Declares the exhibitor detail store. cacheDetail saves an ExhibitorDetailResponse, loadDetail
 * reads one back by id, count reports on the stored data, and fetchDetail asks the service.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorDetailRepository {

    fun cacheDetail(exhibitorDetailResponse: ExhibitorDetailResponse): Maybe<Long>

    /**
     * As a Maybe, this can complete empty when nothing is stored for the id.
     */
    fun loadDetail(id: Int): Maybe<ExhibitorDetailResponse>

    fun count(): Single<Int>

    fun fetchDetail(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>>
}
