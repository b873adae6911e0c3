package app.lounge2

import android.view.View

/**
 * Shows either the progress view or the table list of [FilterFragment].
 */
class TableListToggleHandler(private val owner: FilterFragment) : (Boolean) -> Unit {
    /**
     * True means loading: progress shown, list hidden. Unlike TableListVisibilityHandler, the
     * adapter is not refreshed.
     */
    override fun invoke(isVisible: Boolean) {
        owner.fragmentLayoutBinding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        owner.fragmentLayoutBinding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
