package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class UserChat(

	@SerializedName("target")
	var target: String? = null,

	@SerializedName("chat")
	val chat: String? = null,

	@SerializedName("lastSender")
	val lastSender: String? = null,

	@SerializedName("unRead")
	var unRead: Int? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("lastMessageAt")
	val lastMessageAt: String? = null
)
