package app.lounge2

import android.view.View

class VisibilityToggleFunction(
    val owner: FilterFragment
) : Function1<Boolean, Unit> {
    /**
     * Exactly one of the list and empty layouts is shown: true (the adapter's list is empty) shows
     * the empty view, false shows the list.
     */
    override fun invoke(isEmpty: Boolean) {
        val v = if (isEmpty) View.GONE else View.VISIBLE
        owner.fragmentLayoutBinding
            .recyclerView
            .visibility = v
        owner.fragmentLayoutBinding
            .emptyLayout
            .visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
