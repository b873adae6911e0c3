package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Tag-hover callers build it positionally in this order. loungeId, eventId, organiserId, createdAt and
 * updatedAt fill slots every caller passes as null.
 */
data class LoungeTablesItem(
	@SerializedName("sourceId")
	var sourceId: Int? = null,

	@SerializedName("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@SerializedName("meetingLimit")
	val meetingLimit: Int? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("isActive")
	val isActive: String? = null,

	@SerializedName("tableName")
	var tableName: String? = null,

	@SerializedName("capacity")
	val capacity: String? = null,

	@SerializedName("loungeImage")
	var loungeImage: String? = null,

	@SerializedName("tableType")
	var tableType: String? = null,

	@SerializedName("loungeId")
	val loungeId: String? = null,

	@SerializedName("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@SerializedName("channelExipryMilli")
	val channelExipryMilli: String? = null,

	@SerializedName("channelUsers")
	var channelUsers: MutableList<ChannelUsersItem?>? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("channelStartMilli")
	val channelStartMilli: String? = null,

	@SerializedName("loungeChannelId")
	val loungeChannelId: String? = null,

	@SerializedName("createdAt")
	val createdAt: String? = null,

	@SerializedName("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@SerializedName("usersCount")
	val usersCount: Int? = null,

	@SerializedName("topic")
	var topic: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("updatedAt")
	val updatedAt: String? = null,

	@SerializedName("status")
	val status: String? = null
) : Serializable
