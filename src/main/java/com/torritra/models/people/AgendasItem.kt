package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class AgendasItem(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("speakers")
	val speakers: List<Any>? = null,

	@SerializedName("name")
	var name: String? = null
)
