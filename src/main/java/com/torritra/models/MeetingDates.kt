package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingDates(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("meetingOpenSlotsDate")
	val meetingOpenSlotsDate: MeetingOpenSlotsDate? = null
)
