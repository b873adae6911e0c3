package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's meetings, and whether the meeting cards show their join button.
 */
data class Meetings(

	@SerializedName("listitem")
	val listitem: List<ListSchedule?>? = null,

	@SerializedName("showCal")
	val showCal: Boolean? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
