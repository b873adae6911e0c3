/*
 * Paging query for meetings by limit and offset, with a calendar display mode and the client's
 * time zone.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingRequest(

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("offset")
	var offset: Int? = null,

	@SerializedName("calenderDisplay")
	var calenderDisplay: String? = null,

	@SerializedName("time_zone")
	var time_zone: String? = null
)
