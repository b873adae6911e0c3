/*
 * A page of contest entries as ResponseContestItem rows, with totalPages.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class EntryContestResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("list")
	val list: List<ResponseContestItem>? = null
)
