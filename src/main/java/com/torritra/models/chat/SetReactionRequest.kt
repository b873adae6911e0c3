/*
 * Body setting a reaction on a message; action and reaction are bare Int codes.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SetReactionRequest(

	@SerializedName("action")
	var action: Int? = null,

	@SerializedName("messageId")
	var messageId: String? = null,

	@SerializedName("reaction")
	var reaction: Int? = null
)
