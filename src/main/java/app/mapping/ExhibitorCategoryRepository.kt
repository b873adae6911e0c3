package app.mapping

import app.dorterex.data.ExhibitorCategoryRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

/**
 * The exhibitor categories: network, or the stored copy when offline.
 */
class ExhibitorCategoryRepository(val dao: ExhibitorCategoryRepository) {

    sealed class ExhibitorCategoryResult {
        object Loading : ExhibitorCategoryResult()
        data class Success2(@JvmField val response: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryResult()
        data class Offline(@JvmField val data: ExhibitorCategoryListResponse) : ExhibitorCategoryResult()
        data class Error(@JvmField val throwable: Throwable) : ExhibitorCategoryResult()
    }
}
