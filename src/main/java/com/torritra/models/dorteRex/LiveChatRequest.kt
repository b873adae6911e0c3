/*
 * One body for the live chat calls: paging by currentPage, limit and lastMessageTime, the channel
 * by moduleId, channelId and type, and a message with its text, metaBlocks and media. moduleId is
 * Any, so Gson writes whatever number or string it holds.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * metaBlocks is a val that starts as an empty ArrayList, so blocks are added to it, not assigned.
 */
data class LiveChatRequest(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("moduleId")
	var moduleId: Any? = null,

	@SerializedName("channelId")
	var channelId: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("lastMessageTime")
	var lastMessageTime: Long? = null,

	@SerializedName("messageId")
	var messageId: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("metaBlocks")
	val metaBlocks: ArrayList<MetaBlocks> = ArrayList(),

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("action")
	var action: String? = null
)
