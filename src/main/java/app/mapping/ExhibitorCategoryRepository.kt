package app.mapping

import app.dorterex.data.ExhibitorCategoryRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

/**
 * The exhibitor categories: network, or the stored copy when offline.
 */
class ExhibitorCategoryRepository(val dao: ExhibitorCategoryRepository) {

    /** The calls the screen makes: the stored copy, clearing it before a refresh, the network list. */
    val dataSource = DataSource()

    inner class DataSource {
        fun getCachedList() = dao.loadList()
        fun clearCategories() = dao.clearCategories()
        fun fetchList(request: Request<ExhibitorListRequest>) = dao.fetchList(request)
    }

    sealed class ExhibitorCategoryResult {
        object Loading : ExhibitorCategoryResult()
        data class Success2(@JvmField val response: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryResult()
        data class Offline(@JvmField val data: ExhibitorCategoryListResponse) : ExhibitorCategoryResult()
        data class Error(@JvmField val throwable: Throwable) : ExhibitorCategoryResult()
    }
}
