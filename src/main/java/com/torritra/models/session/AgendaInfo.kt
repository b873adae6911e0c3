package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class AgendaInfo(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("location")
	val location: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("chatTagging")
	var chatTagging: String? = null,

	@SerializedName("engagementOptionAvailable")
	var engagementOptionAvailable: String? = null,

	@SerializedName("atPosition")
	val atPosition: Int? = null,

	@SerializedName("trackName")
	val trackName: String? = null
)
