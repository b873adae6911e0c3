/*
 * One user in a room's live list: names, organisation, designation and pictures, ids for the user,
 * the attendee and agoraJoinId, and raiseHandStatus, avStatus and video-attach state.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * The names, organisationName, designation, profilePictures, raiseHandStatus, avStatus and
 * isUserAttachedInVideo are var and can change in place. The ids, organisation, userJoinAs and
 * channelExipryMilli are val. isUserAttachedInVideo defaults to false rather than null.
 */
data class LiveUserDataItem(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("organisation")
	val organisation: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("userAttendentId")
	val userAttendentId: String? = null,

	@SerializedName("raiseHandStatus")
	var raiseHandStatus: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("userJoinAs")
	val userJoinAs: String? = null,


	@SerializedName("avStatus")
	var avStatus: String? = null,

	@SerializedName("isUserAttachedInVideo")
	var isUserAttachedInVideo: Boolean = false,

	@SerializedName("agoraJoinId")
	val agoraJoinId: String? = null,

	@SerializedName("channelExipryMilli")
	val channelExipryMilli: String? = null
)
