/*
 * Wraps a chat id, the chat key nested in each ConversationItem.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Chat(

	@SerializedName("chatId")
	var chatId: String? = null
)
