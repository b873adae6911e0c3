package chat.conversation

/**
 * Delayed steps of ChatConversationFragment, run by ChatMaintenanceTask while the fragment is
 * still added: kind 0 lets the send button be used again after a send; kind 1 marks the first
 * load done and loads the conversation once the placeholder has shown.
 */
class ChatDelayedTask(private val fragment: ChatConversationFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        ChatMaintenanceTask(fragment, kind).run()
    }
}
