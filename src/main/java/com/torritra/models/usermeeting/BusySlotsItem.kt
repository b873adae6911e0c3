/*
 * One busy meeting slot with start and end times as strings; only the converted pair is mutable,
 * so it can be filled after parsing without touching the received times.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class BusySlotsItem(

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,

	@SerializedName("convertedMeetingStartTimeMilli")
	var convertedMeetingStartTimeMilli: String? = null,

	@SerializedName("convertedMeetingEndTimeMilli")
	var convertedMeetingEndTimeMilli: String? = null
)
