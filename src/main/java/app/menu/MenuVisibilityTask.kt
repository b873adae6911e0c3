package app.menu

import android.view.View
import app.lounge2.GroupChatFragment

/**
 * Posted by GroupChatFragment.setMenuVisibility when its page becomes visible: the chat is
 * scrolled to the latest message. A page hidden again or without its view meanwhile is left alone.
 */
class MenuVisibilityTask(private val fragment: GroupChatFragment, private val menuVisible: Boolean) : Runnable {
    override fun run() {
        if (!menuVisible || !fragment.isAdded || fragment.view == null) return
        fragment.requireBinding().scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
