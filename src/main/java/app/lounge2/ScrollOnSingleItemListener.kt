/*
 * On each scroll state change, pages the owning poll fragment back when its polls are not visible;
 * isScrolled is ignored.
 */
package app.lounge2

import app.callbacks.NestedScrollCallback

class ScrollOnSingleItemListener(private val owner: SessionPollFragment) : NestedScrollCallback {

    override fun onScrollStateChanged(isScrolled: Boolean) {
        if (!owner.pollsVisible) {
            println("Scrolling when one item")
            owner.pageBack()
        }
    }
}
