/*
 * Gson wrapper of the tag suggestion list, each entry a DataX.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class TagSuggestionsResponse(

	@SerializedName("data")
	val data: List<DataX>? = null
)
