package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class LiveUserDataItem(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("organisation")
	val organisation: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("userAttendentId")
	val userAttendentId: String? = null,

	@SerializedName("raiseHandStatus")
	var raiseHandStatus: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("userJoinAs")
	val userJoinAs: String? = null,

	@SerializedName("userAttachedInVideo")
	val userAttachedInVideo: Boolean? = null,

	@SerializedName("avStatus")
	var avStatus: String? = null,

	@SerializedName("isUserAttachedInVideo")
	val isUserAttachedInVideo: Boolean? = null,

	@SerializedName("agoraJoinId")
	val agoraJoinId: String? = null,

	@SerializedName("channelExipryMilli")
	val channelExipryMilli: String? = null
)
