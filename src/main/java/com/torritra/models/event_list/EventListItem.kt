package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

data class EventListItem(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("logoImage")
	val logoImage: String? = null,

	@SerializedName("organiserId")
	var organiserId: Int? = null,

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("bannerImage")
	val bannerImage: String? = null,

	@SerializedName("name")
	var name: String? = null
)
