package chatsocket

import app.socket.SocketChannel
import io.socket.client.Ack
import io.socket.client.Socket
import org.json.JSONObject

/**
 * The socket side of one direct-message conversation (ChatConversationFragment): the room of the
 * module and id given (for "chat" and user u7 in event 42, "chat_u7_42"), joined while the
 * conversation is open, and the emits of its messages.
 */
class ChatSocketClient(socket: Socket, module: String, moduleId: String) : SocketChannel(socket, module, moduleId) {

    fun addListeners() {
        joinChannel()
    }

    fun removeListeners() {
        leaveChannel()
    }

    fun emit(event: String, payload: JSONObject, ack: Ack) {
        socket.emit(event, payload, ack)
    }
}
