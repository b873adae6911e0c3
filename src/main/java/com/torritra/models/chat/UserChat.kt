package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * The chat list rebuilds a row positionally in this order (a socket payload's timestamp fills the three time fields).
 */
data class UserChat(
	@SerializedName("id")
	val id: String? = null,

	@SerializedName("chat")
	val chat: String? = null,

	@SerializedName("isBlocked")
	val isBlocked: String? = null,

	@SerializedName("createdAt")
	val createdAt: Long? = null,

	@SerializedName("updatedAt")
	val updatedAt: Long? = null,

	@SerializedName("lastSender")
	val lastSender: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("lastMessageAt")
	val lastMessageAt: Long? = null,

	@SerializedName("target")
	var target: Target? = null,

	@SerializedName("unRead")
	var unRead: Int? = null,

	@SerializedName("userId")
	val userId: String? = null
)
