package chat.conversation

/**
 * Delayed steps of ChatConversationFragment: kind 0 lets the send button be used again after a
 * send; kind 1 loads the conversation once the placeholder has shown.
 */
class ChatDelayedTask(private val fragment: ChatConversationFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        when (kind) {
            0 -> fragment.fragmentBinding.chatEditTextLayout.imgSend.isEnabled = true
            else -> fragment.loadMessages()
        }
    }
}
