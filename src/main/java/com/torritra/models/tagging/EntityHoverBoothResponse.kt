package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class EntityHoverBoothResponse(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null
)
