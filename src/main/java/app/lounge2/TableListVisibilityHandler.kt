package app.lounge2

import android.view.View

/**
 * Shows either the progress view or the table list of [FilterFragment];
 * when the list is shown again its adapter is refreshed.
 */
class TableListVisibilityHandler(private val owner: FilterFragment) : (Boolean) -> Unit {
    /**
     * True means loading: progress shown, list hidden. On false the list returns and every row is
     * rebound.
     */
    override fun invoke(isVisible: Boolean) {
        owner.fragmentLayoutBinding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            owner.fragmentLayoutBinding.recyclerView.visibility = View.GONE
        } else {
            owner.fragmentLayoutBinding.recyclerView.visibility = View.VISIBLE
            owner.fragmentLayoutBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
