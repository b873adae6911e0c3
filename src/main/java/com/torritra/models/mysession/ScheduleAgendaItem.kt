package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class ScheduleAgendaItem(

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("speakers")
	val speakers: String? = null,

	@SerializedName("name")
	var name: String? = null
)
