/*
 * One page of messages as ConversationItem rows, with the page count, chatId and target. Only
 * chatId and target are var and can be reassigned after parsing.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatMessagesResponse(

	@SerializedName("list")
	val list: List<ConversationItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("chatId")
	var chatId: String? = null,

	@SerializedName("target")
	var target: String? = null
)
