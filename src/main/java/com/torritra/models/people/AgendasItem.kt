package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.SpeakersItem

data class AgendasItem(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem?>? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("isRegistred")
	var registered: String? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null
)
