/*
 * Gson model of one tag suggestion in TagSuggestionsResponse: a context and subContext, its id,
 * active flag and name, with pictures in MetaX; only name is mutable.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class DataX(

	@SerializedName("context")
	val context: String? = null,

	@SerializedName("subContext")
	val subContext: String? = null,

	@SerializedName("meta")
	val meta: MetaX? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("name")
	var name: String? = null
)
