/*
 * Reply to a send, holding only a chatId.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(

	@SerializedName("chatId")
	var chatId: String? = null
)
