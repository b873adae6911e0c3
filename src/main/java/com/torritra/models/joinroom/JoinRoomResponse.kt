/*
 * Room join reply: token, channel, uid and agoraJoinId, moderator and shareAVPermission values,
 * flags for chat, polls, Q&A, participants and room info, and a liveUserData list.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a String rather than a Boolean, so callers compare text values. Entries in
 * liveUserData may be null.
 */
data class JoinRoomResponse(

	@SerializedName("token")
	val token: String? = null,

	@SerializedName("channel")
	val channel: String? = null,

	@SerializedName("uid")
	val uid: String? = null,

	@SerializedName("isModerator")
	val isModerator: String? = null,

	@SerializedName("isModerateQandA")
	val isModerateQandA: String? = null,

	@SerializedName("shareAVPermission")
	val shareAVPermission: String? = null,

	@SerializedName("agoraJoinId")
	val agoraJoinId: String? = null,

	@SerializedName("liveUserData")
	val liveUserData: List<LiveUserDataItem?>? = null,

	@SerializedName("isChat")
	val isChat: String? = null,

	@SerializedName("isPolls")
	val isPolls: String? = null,

	@SerializedName("isQandA")
	val isQandA: String? = null,

	@SerializedName("isParticipant")
	val isParticipant: String? = null,

	@SerializedName("isRoomInfo")
	val isRoomInfo: String? = null
)
