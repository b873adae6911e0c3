/*
 * A Socket.IO Ack that passes the server's reply object to a Kotlin callback and logs it. The
 * callback runs only for a two-argument acknowledgement, and it gets null if the second argument
 * is not a JSONObject.
 */
package app.socket

import android.util.Log
import io.socket.client.Ack
import org.json.JSONObject

class SentMessageAckCallback(val ackCallback: (data: JSONObject?) -> Unit) : Ack {
    override fun call(vararg data: Any?) {
        if (data.isNotEmpty()) {
            var response: JSONObject? = null
            // Only a two-element acknowledgement carries the response object
            if (data.size == 2) {
                response = if (data[1] is JSONObject) data[1] as JSONObject else null
                ackCallback.invoke(response)
            }
            // Any non-empty ack reaches this log. For sizes other than two, response stays null,
            // so "WRONG JSON" is logged and the callback is skipped.
            Log.e("SENT_MESSAGE", response?.toString() ?: "WRONG JSON")
        } else Log.e("SENT_MESSAGE", "Callback not received")
    }
}
