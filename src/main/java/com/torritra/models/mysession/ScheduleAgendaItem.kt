package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.SpeakersItem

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
	val speakers: List<SpeakersItem?>? = null,

	@SerializedName("name")
	var name: String? = null
)
