/*
 * Gson model of an incoming socket message. It has the same keys as SocketRequest plus room and
 * channel, and its body is a ChatMessageData.
 */
package app.socket

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers should handle null even where a default is given.
 */
data class SocketResponse(@SerializedName("timeStamp") val timeStamp: Long? = 0,
                          @SerializedName("eventId") val eventId: String? = "",
                          @SerializedName("organiserId") val organiserId: String? = "",
                          @SerializedName("data") val data: ChatMessageData? = null,
                          @SerializedName("context") val context: String? = "",
                          @SerializedName("contextId") val contextId: String? = "",
                          @SerializedName("to") val to: String? = "",
                          @SerializedName("type") val type: String? = "",
                          @SerializedName("room") val room: String? = "",
                          @SerializedName("channel") val channel: String? = "")
