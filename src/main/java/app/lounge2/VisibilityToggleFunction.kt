package app.lounge2

import android.view.View

class VisibilityToggleFunction(
    val owner: FilterFragment
) : Function1<Boolean, Unit> {
    /**
     * Exactly one of the list and empty layouts is shown: true shows the list, false shows the
     * empty view.
     */
    override fun invoke(showList: Boolean) {
        val v = if (showList) View.VISIBLE else View.GONE
        owner.fragmentLayoutBinding
            .recyclerView
            .visibility = v
        owner.fragmentLayoutBinding
            .emptyLayout
            .visibility = if (showList) View.GONE else View.VISIBLE
    }
}
