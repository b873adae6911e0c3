/*
 * Holds one received message block: its type, its text and a MetaResponse, each mapped from a JSON
 * key by Gson.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaBlocksResponse(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("meta")
	val meta: MetaResponse? = null
) : Serializable
