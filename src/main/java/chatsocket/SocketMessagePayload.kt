/*
 * The payload nested in a socket message: a sender id, an action, a text and further message data,
 * all nullable.
 */
package chatsocket

import com.google.gson.annotations.SerializedName

data class SocketMessagePayload(

	@SerializedName("senderId")
	val senderId: String? = null,

	@SerializedName("data")
	var data: SocketMessageData? = null,

	@SerializedName("action")
	val action: String? = null,

	@SerializedName("message")
	var message: String? = null
)
