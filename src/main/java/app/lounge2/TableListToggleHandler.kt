package app.lounge2

import android.view.View

/**
 * Shows either the progress view or the table list of [RoomsFragment].
 */
class TableListToggleHandler(private val owner: RoomsFragment) : (Boolean) -> Unit {
    /**
     * True means loading: progress shown, list hidden. Unlike TableListVisibilityHandler, the
     * adapter is not refreshed.
     */
    override fun invoke(isVisible: Boolean) {
        owner.binding.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        owner.binding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
