/*
 * Contest entries with totalPages. The list is a mutable ArrayList var, so rows can be appended in
 * place.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ResponseContestResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("responseContestList")
	var responseContestList: ArrayList<ResponseContestItem>? = null
)
