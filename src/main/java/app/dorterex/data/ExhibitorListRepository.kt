/*
 * Declares the exhibitor list store: fetchList gets an ExhibitorListResponse from the service,
 * cacheList saves one, loadList reads it back and count reports on what is stored.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorListRepository {

    fun count(): Single<Int>

    fun fetchList(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>>

    fun cacheList(exhibitorListResponse: ExhibitorListResponse): Maybe<Long>

    /**
     * As a Maybe, this can complete empty when nothing has been cached.
     */
    fun loadList(): Maybe<ExhibitorListResponse>
}
