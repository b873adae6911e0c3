package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import com.torritra.models.leaderboard.User

data class ListSchedule(

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: Long? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: Long? = null,

	@SerializedName("target")
	val target: String? = null,

	@SerializedName("targetUser")
	val targetUser: User? = null,

	@SerializedName("requestedUser")
	val requestedUser: User? = null,

	@SerializedName("isOnsite")
	var isOnsite: Boolean? = null,

	@SerializedName("meetingStatus")
	var meetingStatus: String? = null,

	@SerializedName("meetingLocation")
	val meetingLocation: String? = null,

	@SerializedName("requestedBy")
	val requestedBy: String? = null,

	@SerializedName("location")
	var location: Boolean? = null
)
