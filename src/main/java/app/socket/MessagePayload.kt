package app.socket

import com.google.gson.annotations.SerializedName

data class MessagePayload(

	@SerializedName("senderId")
	val senderId: String? = null,

	@SerializedName("data")
	val data: String? = null,

	@SerializedName("message")
	val message: String? = null
)
