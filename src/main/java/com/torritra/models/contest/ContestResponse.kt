/*
 * A page of ContestListItem contests with the total page count.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ContestResponse(

	@SerializedName("list")
	val list: List<ContestListItem>? = null,

	@SerializedName("totalPages")
	var totalPages: Int? = null
)
