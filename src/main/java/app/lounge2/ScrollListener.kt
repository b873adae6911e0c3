/*
 * Loads the Q&A fragment's previous page on each scroll-state change while its hasMore flag is
 * false.
 */
package app.lounge2

import app.callbacks.NestedScrollCallback

class ScrollListener(val owner: QnaFragment): NestedScrollCallback {
    override fun onScrollStateChanged(isScrolled: Boolean) {
        if (!owner.hasMore)
        {
            println("Scrolling when one item")
            owner.loadPreviousPage()
        }
    }
}
