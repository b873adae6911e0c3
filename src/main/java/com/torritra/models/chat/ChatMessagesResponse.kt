package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatMessagesResponse(

	@SerializedName("list")
	val list: List<Any>? = null,

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("chatId")
	var chatId: String? = null,

	@SerializedName("target")
	var target: String? = null
)
