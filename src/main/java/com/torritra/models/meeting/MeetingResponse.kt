/*
 * Wraps the page of meetings found under the JSON key meetings.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingResponse(

	@SerializedName("meetings")
	val meetings: Meetings? = null
)
