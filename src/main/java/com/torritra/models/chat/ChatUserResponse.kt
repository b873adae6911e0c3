/*
 * Holds the chat rows as UserChat entries, or null when the key is absent.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatUserResponse(

	@SerializedName("chats")
	val chats: List<UserChat>? = null
)
