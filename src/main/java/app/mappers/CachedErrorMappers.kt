package app.mappers

import app.mapping.ExhibitorCategoryRepository
import io.reactivex.functions.Function

/**
 * Turns a failed read of the stored exhibitor categories into ExhibitorCategoryResult.Error.
 */
object CachedErrorMappers {
    @JvmField
    val EXHIBITOR_CATEGORIES = Function<Throwable, ExhibitorCategoryRepository.ExhibitorCategoryResult> {
        ExhibitorCategoryRepository.ExhibitorCategoryResult.Error(it)
    }
}
