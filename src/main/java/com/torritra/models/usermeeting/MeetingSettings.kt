/*
 * Meeting settings: slot durations as strings and open slots; both lists may contain null entries.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class MeetingSettings(

	@SerializedName("slotDuration")
	val slotDuration: List<String?>? = null,

	@SerializedName("openSlots")
	val openSlots: List<OpenSlotsItem?>? = null
)
