/*
 * Forwards nested-scroll events to the group chat fragment, loading its previous page unless
 * pendingScrollFlag is set.
 */
package app.lounge2

import app.callbacks.NestedScrollCallback

class ItemScrollListener(val owner: GroupChatFragment): NestedScrollCallback {
    override fun onScrollStateChanged(isScrolled: Boolean) {
        if (!owner.pendingScrollFlag)
        {
            println("Scrolling when one item")
            owner.loadPreviousPage()
        }
    }
}
