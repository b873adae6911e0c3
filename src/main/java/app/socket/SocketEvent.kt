package app.socket

import com.google.gson.annotations.SerializedName

/** The event of a socket message: what was done ("CREATE", "VOTE", "LIVE", "ADD" ...) and the item it was done to. */
data class SocketEvent(

	@SerializedName("action")
	var action: String? = null,

	@SerializedName("data")
	var data: ChatMessageData? = null
)
