package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungeJoinRequest(

	@SerializedName("loungeTableId")
	var loungeTableId: String? = null,

	@SerializedName("sourceId")
	var sourceId: String? = null,

	@SerializedName("seatNumber")
	var seatNumber: String? = null
)
