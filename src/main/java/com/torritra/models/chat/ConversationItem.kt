package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ConversationItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("selfSender")
	var selfSender: Boolean? = null,

	@SerializedName("sender")
	val sender: Sender? = null,

	@SerializedName("messageType")
	val messageType: String? = null,

	@SerializedName("localMessageType")
	var localMessageType: Int? = null,

	@SerializedName("readBy")
	val readBy: Int? = null,

	@SerializedName("isDelivered")
	val isDelivered: Boolean? = null,

	@SerializedName("payLoadId")
	val payLoadId: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("reactions")
	var reactions: List<Any>? = null
)
