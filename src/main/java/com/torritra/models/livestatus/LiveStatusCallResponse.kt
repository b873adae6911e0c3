package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

data class LiveStatusCallResponse(

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("agendaIsLive")
	val agendaIsLive: String? = null,

	@SerializedName("roomIsLive")
	val roomIsLive: String? = null,

	@SerializedName("isLoungeLive")
	val isLoungeLive: Boolean? = null
)
