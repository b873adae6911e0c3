/*
 * Body with a list of chat ids. Its elements are untyped, so Gson writes each by its runtime type.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatRequest(

	@SerializedName("chatIds")
	var chatIds: List<Any>? = null
)
