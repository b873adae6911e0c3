package helpers

import chat.conversation.ChatConversationFragment

/** Scrolls the conversation to the newest message (index 0 of the reversed list). */
class ScrollToLatestTask(private val fragment: ChatConversationFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val count = fragment.fragmentBinding.rvMessages.adapter?.itemCount ?: 0
        if (count > 0) fragment.fragmentBinding.rvMessages.smoothScrollToPosition(0)
    }
}
