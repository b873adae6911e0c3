package app.mapping

import app.dorterex.data.ExhibitorTagRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * The exhibitor tags: network, or the stored copy when offline.
 */
class ExhibitorTagRepository(val dao: ExhibitorTagRepository) {

    sealed class ExhibitorTagResult {
        object Loading : ExhibitorTagResult()
        data class Success2(@JvmField val response: CommonResponse<ExhibitorTagListResponse>) : ExhibitorTagResult()
        data class Offline(@JvmField val data: ExhibitorTagListResponse) : ExhibitorTagResult()
        data class Error(@JvmField val throwable: Throwable) : ExhibitorTagResult()
    }
}
