package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.Meta

/**
 * One block of a message or post the app sends: plain text or a mention, with the mentioned
 * entity's active flag and its context ids.
 */
data class MetaBlocks(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
