package com.torritra.models

import com.google.gson.annotations.SerializedName

data class RoomUser(

	@SerializedName("isVideoMute")
	val isVideoMute: Boolean? = null,

	@SerializedName("isAudioMute")
	val isAudioMute: Boolean? = null,

	@SerializedName("userMongoId")
	val userMongoId: String? = null
)
