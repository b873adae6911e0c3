/*
 * Body reporting an attendee: the attendee's id, a reason and a free-text description.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class AttendeeReportRequest(

	@SerializedName("attendeeId")
	var attendeeId: String? = null,

	@SerializedName("reason")
	var reason: String? = null,

	@SerializedName("description")
	var description: String? = null
)
