package app.menu

import android.view.View
import app.lounge2.GroupChatFragment

/**
 * Posted by GroupChatFragment.setMenuVisibility when its page becomes visible (the stage's, the booth
 * sheet's or the call's chat tab): the first time, and again after SessionPageChangeListener reset the
 * paging, the chat's history is loaded from its first page; the chat is scrolled to the latest
 * message. A page hidden again or without its view meanwhile is left alone.
 */
class MenuVisibilityTask(private val fragment: GroupChatFragment, private val menuVisible: Boolean) : Runnable {
    override fun run() {
        if (!menuVisible || !fragment.isAdded || fragment.view == null) return
        if (fragment.firstLoad) {
            fragment.firstLoad = false
            fragment.loadChatHistory()
        }
        fragment.requireBinding().scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
