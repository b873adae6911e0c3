package chat.conversation

import chatsocket.SocketMessageData
import io.socket.client.Ack

/**
 * The server's answer to a direct message sent over the socket ("h-oneOnOne"): the message is
 * then shown in the conversation as sent, as after a REST send.
 */
class DirectMessageAck(
    private val fragment: ChatConversationFragment,
    private val message: String,
    private val data: SocketMessageData
) : Ack {
    override fun call(vararg args: Any?) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (fragment.isAdded) fragment.sendMessage(message)
        }
    }
}
