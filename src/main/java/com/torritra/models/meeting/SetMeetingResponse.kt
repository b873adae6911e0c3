/*
 * Result of setting up a meeting: its date, start and end times as Long values, a message,
 * numberOfSlots, and slotDuration as text.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class SetMeetingResponse(

	@SerializedName("meetingDate")
	var meetingDate: String? = null,

	@SerializedName("meetingEndTime")
	var meetingEndTime: Long? = null,

	@SerializedName("meetingStartTime")
	var meetingStartTime: Long? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("numberOfSlots")
	var numberOfSlots: Int? = null,

	@SerializedName("slotDuration")
	var slotDuration: String? = null
)
