package chatsocket

import com.google.gson.annotations.SerializedName

/**
 * A direct message as it travels over the socket ("h-oneOnOne" out, "torritraBroadcast" in):
 * the room it is for ("chat_<receiver id>_<event id>"), its context and the message data.
 */
data class SocketEnvelope(

	@SerializedName("createdAt")
	val createdAt: Long? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("accountId")
	val accountId: String? = null,

	@SerializedName("data")
	val data: SocketMessageData? = null,

	@SerializedName("context")
	val context: String? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("roomId")
	val roomId: String? = null,

	@SerializedName("type")
	val type: String? = null
)
