/*
 * Lounge table listing query: search input, feature filters of any JSON type, an active-only
 * switch, and paging.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungeRequest(

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("feature")
	var feature: List<Any>? = null,

	@SerializedName("showActiveTables")
	var showActiveTables: Boolean? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null
)
