/*
 * Network counterpart of CachedResultMappers: Success2 keeps the whole CommonResponse, so its
 * error field travels along and the reader must still check it.
 */
package app.mappers

import app.mapping.ExhibitorCategoryRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.functions.Function

/**
 * Wraps the fetched exhibitor categories as ExhibitorCategoryResult.Success2.
 */
object RemoteResultMappers {
    @JvmField
    val EXHIBITOR_CATEGORIES = Function<CommonResponse<ExhibitorCategoryListResponse>, ExhibitorCategoryRepository.ExhibitorCategoryResult> {
        ExhibitorCategoryRepository.ExhibitorCategoryResult.Success2(it)
    }
}
