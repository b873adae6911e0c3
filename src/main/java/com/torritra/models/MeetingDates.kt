package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingDates(

	@SerializedName("meetingOpenSlotsDate")
	val meetingOpenSlotsDate: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = null
)
