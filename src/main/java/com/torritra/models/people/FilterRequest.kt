/*
 * Body for a people list query: language, page, limit and sort as Ints, the search input as text,
 * and the ids of a filter and a sidebar entry.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class FilterRequest(

	@SerializedName("language")
	var language: Int? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("filterId")
	var filterId: String? = null,

	@SerializedName("sidebarId")
	var sidebarId: String? = null
)
