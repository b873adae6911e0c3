package app.lounge2

import android.view.View

/**
 * Shows either the progress view or the table list of [RoomsFragment];
 * when the list is shown again its adapter is refreshed.
 */
class TableListVisibilityHandler(private val owner: RoomsFragment) : (Boolean) -> Unit {
    /**
     * True means loading: progress shown, list hidden. On false the list returns and every row is
     * rebound.
     */
    override fun invoke(isVisible: Boolean) {
        owner.binding.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            owner.binding.recyclerView.visibility = View.GONE
        } else {
            owner.binding.recyclerView.visibility = View.VISIBLE
            owner.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
