/*
 * A received socket payload parsed by Gson. Its string fields default to empty, but they become
 * null when the JSON explicitly holds null.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class Payload(
    @field:SerializedName("senderId") val senderId: String? = "",
    @field:SerializedName("data") val data: ChatMessageData? = null,
    @field:SerializedName("action") val action: String? = "",
    @field:SerializedName("message") val message: String? = ""
)
