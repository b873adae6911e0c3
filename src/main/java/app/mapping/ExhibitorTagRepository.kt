package app.mapping

import app.dorterex.data.ExhibitorTagRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * The exhibitor tags: network, or the stored copy when offline.
 */
class ExhibitorTagRepository(val dao: ExhibitorTagRepository) {

    /** The calls the screen makes: the stored copy, clearing it before a refresh, the network list. */
    val dataSource = DataSource()

    inner class DataSource {
        fun getCachedList() = dao.loadTags()
        fun clearTags() = dao.clearTags()
        fun fetchList(request: Request<ExhibitorListRequest>) = dao.fetchTags(request)
    }

    sealed class ExhibitorTagResult {
        object Loading : ExhibitorTagResult()
        data class Success2(@JvmField val response: CommonResponse<ExhibitorTagListResponse>) : ExhibitorTagResult()
        data class Offline(@JvmField val data: ExhibitorTagListResponse) : ExhibitorTagResult()
        data class Error(@JvmField val throwable: Throwable) : ExhibitorTagResult()
    }
}
