package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class QuickSlotsItem(

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,

	@SerializedName("isViewMoreSlotItem")
	var isViewMoreSlotItem: Boolean? = null
)
