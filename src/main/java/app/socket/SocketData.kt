package app.socket

import com.google.gson.annotations.SerializedName

data class SocketData(

	@SerializedName("payload")
	val payload: MessagePayload? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("interactable")
	val interactable: String? = null,

	@SerializedName("interactionId")
	val interactionId: String? = null,

	@SerializedName("interactableId")
	val interactableId: String? = null,

	@SerializedName("interactionType")
	val interactionType: String? = null,

	@SerializedName("event")
	val event: String? = null,

	@SerializedName("module")
	val module: String? = null
)
