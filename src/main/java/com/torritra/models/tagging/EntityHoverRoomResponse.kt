package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class EntityHoverRoomResponse(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null
)
