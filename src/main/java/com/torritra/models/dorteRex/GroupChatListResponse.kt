/*
 * A page of group chat MessagesItem rows plus PinnedChatItem pins. totalPages is a String here,
 * and currentPage is an Int var.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GroupChatListResponse(

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("messages")
	val messages: List<MessagesItem>? = null,

	@SerializedName("pinnedChat")
	val pinnedChat: List<PinnedChatItem>? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null
)
