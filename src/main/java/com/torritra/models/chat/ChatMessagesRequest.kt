/*
 * Body for fetching chat messages. Every field is an optional var that stays null unless set, so a
 * caller fills only the chat and paging keys its call needs.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatMessagesRequest(

	@SerializedName("chatId")
	var chatId: String? = null,

	@SerializedName("target")
	var target: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("lastMessageId")
	var lastMessageId: String? = null
)
