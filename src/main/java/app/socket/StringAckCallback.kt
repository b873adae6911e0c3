/*
 * A Socket.IO Ack that calls its callback exactly once per acknowledgement with a string result.
 */
package app.socket

import io.socket.client.Ack

class StringAckCallback(val ackCallback: (data: String?) -> Unit) : Ack {
    override fun call(vararg data: Any?) {
        if (data.isNotEmpty()) {
            if (data.size == 2) {
                // A non-String second argument gives null. Any other size, including zero, gives
                // an empty string.
                ackCallback.invoke(if (data[1] is String) data[1] as String else null)
            } else ackCallback.invoke("")
        } else ackCallback.invoke("")
    }
}
