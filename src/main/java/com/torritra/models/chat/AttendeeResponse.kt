/*
 * A page of attendees, with the filter fields offered, the total page count and a count.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class AttendeeResponse(

	@SerializedName("filterFields")
	var filterFields: List<FilterFields>? = null,

	@SerializedName("attendees")
	var attendees: List<Attendees>? = null,

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("count")
	val count: Int? = null
)
