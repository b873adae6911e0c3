package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class MySessionResponse(

	@SerializedName("scheduleAgenda")
	val scheduleAgenda: List<ScheduleAgendaItem>? = null,

	@SerializedName("totalPages")
	var totalPages: Int? = null
)
