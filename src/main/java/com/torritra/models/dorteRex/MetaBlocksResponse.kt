package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class MetaBlocksResponse(

	@SerializedName("meta")
	val meta: MetaResponse? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("content")
	val content: String? = null
)
