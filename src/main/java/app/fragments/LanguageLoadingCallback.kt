/*
 * Toggles the owning sheet between its empty-state view and its option list from a loading state,
 * and enables the confirm button only while the list is visible.
 */
package app.fragments

import app.extensions.appear
import app.extensions.disappear

class LanguageLoadingCallback(private val fragment: LanguageSheetFragment) : Function1<Int, Unit> {

    override operator fun invoke(loadingState: Int) {
        // Only exactly 0 counts as empty; any other value, including negative ones, shows the list
        // and enables confirm.
        if (loadingState == 0) {
            fragment.langTimezoneBinding.optionList.disappear()
            fragment.langTimezoneBinding.emptyState.root.appear()
            fragment.setConfirmButtonEnabled(false)
        } else {
            fragment.langTimezoneBinding.emptyState.root.disappear()
            fragment.langTimezoneBinding.optionList.appear()
            fragment.setConfirmButtonEnabled(true)
        }
    }
}
