/*
 * Handles incoming socket events by type. Type 0 logs the first argument and ignores any failure,
 * such as an empty argument list. Any other type wraps the first argument, which must be a
 * JSONObject, in a BroadcastPayload and posts it on the default EventBus.
 */
package app.socket

import app.connection.SocketHolder
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SocketListener(private val owner: SocketHolder, private val type: Int) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // args contains full payload. redirect proper method
        when (type) {
            0 -> {
                try {
                    owner.log("Connect", args[0].toString())
                } catch (e: Exception) {

                }
            }
            else -> {
                val message = BroadcastPayload()
                message.data = args[0] as JSONObject

                owner.log("Success acme broadcast", message.data.toString())
                EventBus.getDefault().post(message)
            }
        }
    }

}
