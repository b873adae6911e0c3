package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GroupChatListResponse(

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("messages")
	val messages: List<MessagesItem>? = null,

	@SerializedName("pinnedChat")
	val pinnedChat: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null
)
