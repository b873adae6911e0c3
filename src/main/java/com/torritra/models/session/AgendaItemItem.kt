package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class AgendaItemItem(

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaInfo? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("speakers")
	val speakers: String? = null,

	@SerializedName("agendaId")
	var agendaId: Int? = null,

	@SerializedName("registrationCount")
	var registrationCount: String? = null,

	@SerializedName("exhibitors")
	var exhibitors: List<ExhibitorsItem>? = null,

	@SerializedName("registrationStatus")
	val registrationStatus: String? = null
)
