package app.lounge2

import androidx.core.view.isVisible

/**
 * Shows one of two views of the filter screen depending on the given flag.
 */
class VisibilityToggleAction(val fragment: FilterFragment) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        // The two views always take opposite states, so exactly one shows.
        fragment.fragmentLayoutBinding.emptyLayout.isVisible = visible
        fragment.fragmentLayoutBinding.recyclerView.isVisible = !visible
    }
}
