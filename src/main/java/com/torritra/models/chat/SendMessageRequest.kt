/*
 * Body for sending a chat message. chatId and sendTo say where it goes, message holds text, and
 * mediaId, mediaProvider and mediaType describe an attachment. Unset fields stay null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(

	@SerializedName("chatId")
	var chatId: String? = null,

	@SerializedName("sendTo")
	var sendTo: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("mediaType")
	var mediaType: String? = null
)
