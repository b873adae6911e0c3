/*
 * A page of PollListItem polls with totalPages and currentPage, all read-only after parsing.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetPollResponse(

	@SerializedName("pollList")
	val pollList: List<PollListItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("currentPage")
	val currentPage: Int? = null
)
