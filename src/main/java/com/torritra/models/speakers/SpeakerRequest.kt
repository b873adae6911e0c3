/*
 * Builds the speaker list query: page and limit for paging, sort, featured, language id and search
 * input.
 */
package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName

data class SpeakerRequest(

	@SerializedName("language")
	var language: Int? = null,

	@SerializedName("featured")
	var featured: Boolean? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("input")
	var input: String? = null
)
