package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingOpenSlotsDate(

	@SerializedName("openSlotStartMilli")
	val openSlotStartMilli: Long? = null,

	@SerializedName("openSlotEndMilli")
	var openSlotEndMilli: Long? = null,

	@SerializedName("date")
	val date: String? = null
)
