package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class MetaResponse(

	@SerializedName("c")
	val c: String? = null
)
