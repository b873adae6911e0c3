package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class MetaBlocks(

	@SerializedName("meta")
	val meta: String? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("subContext")
	val subContext: String? = null
)
