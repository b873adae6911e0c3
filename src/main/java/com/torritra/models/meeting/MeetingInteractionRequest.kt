/*
 * Body that sends a new status string for the meeting identified by meetingId.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingInteractionRequest(

	@SerializedName("status")
	var status: String? = null,

	@SerializedName("meetingId")
	var meetingId: String? = null
)
