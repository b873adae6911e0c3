/*
 * One chat message as Gson builds it: the sender, the parent Chat, text or a media reference, a
 * read count, a delivery flag and reactions. Any key missing from the JSON leaves its field null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * localMessageType, selfSender, id, mediaId, mediaProvider and reactions are vars, so they can be
 * reassigned after parsing. The rest are fixed once built. reactions is List<Any>, so Gson keeps
 * each element in its generic form: maps for objects, Double for numbers.
 */
data class ConversationItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("messageType")
	val messageType: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("chat")
	val chat: Chat? = null,

	@SerializedName("sender")
	val sender: Sender? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("createdAt")
	val createdAt: Long? = null,

	@SerializedName("date")
	val date: java.util.Date? = null,

	@SerializedName("localMessageType")
	var localMessageType: Int? = null,

	@SerializedName("selfSender")
	var selfSender: Boolean? = null,

	@SerializedName("readBy")
	val readBy: Int? = null,

	@SerializedName("isDelivered")
	val isDelivered: Boolean? = null,

	@SerializedName("payLoadId")
	val payLoadId: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("reactions")
	var reactions: List<Any>? = null
)
