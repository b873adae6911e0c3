package app.socket

import org.json.JSONObject

/**
 * Use EventBus to send this object via SocketListener.kt
 */
class BroadcastPayload {
    /**
     * Null until SocketListener assigns the broadcast JSON before posting.
     */
    var data: JSONObject? = null
}
