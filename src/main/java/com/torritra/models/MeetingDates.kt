package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingDates(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("meetingOpenSlotsDate")
	val meetingOpenSlotsDate: MeetingOpenSlotsDate? = null,

	// false marks a day that no configured slot falls on (CallbackDispatcher builds it from defaults)
	@SerializedName("hasConfiguredSlots")
	val hasConfiguredSlots: Boolean? = null
)
