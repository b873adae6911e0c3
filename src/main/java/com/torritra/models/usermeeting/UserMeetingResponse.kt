package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class UserMeetingResponse(

	@SerializedName("quickSlots")
	val quickSlots: List<Any>? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("meetingSettings")
	val meetingSettings: String? = null,

	@SerializedName("busySlots")
	val busySlots: List<BusySlotsItem>? = null
)
