package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingOpenSlotsDate(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("openSlotStartMilli")
	val openSlotStartMilli: Long? = null,

	@SerializedName("openSlotEndMilli")
	var openSlotEndMilli: Long? = null
)
