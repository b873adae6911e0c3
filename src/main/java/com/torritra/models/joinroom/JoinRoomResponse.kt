package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

data class JoinRoomResponse(

	@SerializedName("token")
	val token: String? = null,

	@SerializedName("channel")
	val channel: String? = null,

	@SerializedName("uid")
	val uid: String? = null,

	@SerializedName("isModerator")
	val isModerator: Boolean? = null,

	@SerializedName("isModerateQandA")
	val isModerateQandA: Boolean? = null,

	@SerializedName("shareAVPermission")
	val shareAVPermission: String? = null,

	@SerializedName("agoraJoinId")
	val agoraJoinId: String? = null,

	@SerializedName("liveUserData")
	val liveUserData: String? = null,

	@SerializedName("isChat")
	val isChat: Boolean? = null,

	@SerializedName("isPolls")
	val isPolls: Boolean? = null,

	@SerializedName("isQandA")
	val isQandA: Boolean? = null,

	@SerializedName("isParticipant")
	val isParticipant: Boolean? = null,

	@SerializedName("isRoomInfo")
	val isRoomInfo: Boolean? = null
)
