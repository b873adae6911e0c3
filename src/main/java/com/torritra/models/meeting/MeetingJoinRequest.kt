/*
 * Body naming the meeting to join; its only field is the meeting id.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingJoinRequest(

	@SerializedName("meetingId")
	var meetingId: String? = null
)
