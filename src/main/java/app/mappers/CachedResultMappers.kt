/*
 * Holds one stateless Function per category kind; its lambda only wraps the stored list, so one
 * shared instance serves every call.
 */
package app.mappers

import app.mapping.ExhibitorCategoryRepository
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.functions.Function

/**
 * Wraps the stored exhibitor categories as ExhibitorCategoryResult.Offline.
 */
object CachedResultMappers {
    @JvmField
    val EXHIBITOR_CATEGORIES = Function<ExhibitorCategoryListResponse, ExhibitorCategoryRepository.ExhibitorCategoryResult> {
        ExhibitorCategoryRepository.ExhibitorCategoryResult.Offline(it)
    }
}
