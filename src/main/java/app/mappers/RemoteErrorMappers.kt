/*
 * Same mapping as CachedErrorMappers.EXHIBITOR_CATEGORIES, so a network failure and a failed read
 * of the stored copy reach the screen alike.
 */
package app.mappers

import app.mapping.ExhibitorCategoryRepository
import io.reactivex.functions.Function

/**
 * Turns a failed exhibitor-category request into ExhibitorCategoryResult.Error.
 */
object RemoteErrorMappers {
    @JvmField
    val EXHIBITOR_CATEGORIES = Function<Throwable, ExhibitorCategoryRepository.ExhibitorCategoryResult> {
        ExhibitorCategoryRepository.ExhibitorCategoryResult.Error(it)
    }
}
