/*
 * One date and the start and end of its open meeting window, in milliseconds.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MeetingOpenSlotsDate(

	@SerializedName("openSlotStartMilli")
	val openSlotStartMilli: Long,

	@SerializedName("openSlotEndMilli")
	var openSlotEndMilli: Long,

	@SerializedName("date")
	val date: Date
)
