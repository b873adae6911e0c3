/*
 * Wraps a socket.io Socket for one named channel. joinChannel and leaveChannel emit the name built
 * by channelName(), and the other methods forward emits whose acknowledgements go to the given
 * callbacks.
 */
package app.socket

import android.util.Log
import app.cover.AppEnvironmentConfig
import io.socket.client.Ack
import io.socket.client.Socket
import org.json.JSONObject

open class SocketChannel (var socket: Socket,
                          var module: String,
                          var moduleId: String) {

    fun joinChannel() {
        socket.emit("h-joinChannel", channelName(), Ack { Log.e("Socket", "Socket Join Ack " + channelName() + it) })
    }

    fun leaveChannel() {
        socket.emit("h-leaveChannel", channelName(), Ack { Log.e("Socket", "Socket Leave Ack " + channelName() + it) })
    }

    /**
     * Builds the name from module, AppEnvironmentConfig.eventId and moduleId; for example, module
     * "lounge", eventId 42 and moduleId "a1" give "lounge_42_a1", while "chat" puts moduleId
     * first, giving "chat_a1_42". An unknown module gives an empty string.
     */
    fun channelName(): String {
        return when(module) {
            "event" -> "event_${AppEnvironmentConfig.eventId}"
            "loungepage" -> "loungepage_${AppEnvironmentConfig.eventId}"
            "lounge" -> "lounge_${AppEnvironmentConfig.eventId}_${moduleId}"
            "session" -> "session_${AppEnvironmentConfig.eventId}_${moduleId}"
            "chat" -> "chat_${moduleId}_${AppEnvironmentConfig.eventId}"
            "room" -> "room_${AppEnvironmentConfig.eventId}_${moduleId}"
            "booth" -> "booth_${AppEnvironmentConfig.eventId}_${moduleId}"
            else -> ""
        }
    }

    fun checkStageEngagement(request: JSONObject, callback: (result: String?) -> Unit) {
        socket.emit("h-checkStageEngagement", request, StringAckCallback(callback))
    }

    fun emit(event: String, payload: JSONObject, callback: (payload: JSONObject?) -> Unit) {
        socket.emit(event, payload, SentMessageAckCallback(callback))
   }
}
