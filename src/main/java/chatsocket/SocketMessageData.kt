/*
 * A direct message's data as Gson reads and writes it on the socket, each field under its
 * SerializedName and each nullable. id, receiverId, sender and payload are fixed once parsed; the
 * other fields can be set afterwards.
 */
package chatsocket

import com.google.gson.annotations.SerializedName

data class SocketMessageData(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("mediaType")
	var mediaType: String? = null,

	@SerializedName("receiverId")
	val receiverId: String? = null,

	@SerializedName("chatId")
	var chatId: String? = null,

	@SerializedName("createdAt")
	var createdAt: Long? = null,

	@SerializedName("sender")
	val sender: com.torritra.models.chat.Sender? = null,

	@SerializedName("payload")
	val payload: SocketMessagePayload? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("message")
	var message: String? = null
)
