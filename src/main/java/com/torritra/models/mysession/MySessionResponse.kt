/*
 * One page of the user's scheduled agenda items, together with the total page count.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class MySessionResponse(

	@SerializedName("scheduleAgenda")
	val scheduleAgenda: List<ScheduleAgendaItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
