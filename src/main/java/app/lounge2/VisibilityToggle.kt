/*
 * Passing true shows the empty layout and hides the recycler view, and passing false does the
 * reverse, so exactly one of the two is visible.
 */
package app.lounge2

import android.view.View

class VisibilityToggle(private val fragment: FilterFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.fragmentLayoutBinding.emptyLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.recyclerView.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }
}
