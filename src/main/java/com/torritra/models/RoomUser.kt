package com.torritra.models

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class RoomUser(

	@SerializedName("isVideoMute")
	val isVideoMute: Boolean? = null,

	@SerializedName("isAudioMute")
	val isAudioMute: Boolean? = null,

	@SerializedName("userMongoId")
	val userMongoId: String? = null,

	@SerializedName("raiseHandStatus")
	val raiseHandStatus: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("agoraJoinId")
	val agoraJoinId: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("avStatus")
	val avStatus: String? = null
)
