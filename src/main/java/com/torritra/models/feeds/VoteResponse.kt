package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class VoteResponse(

	@SerializedName("option")
	var option: List<Any>? = null,

	@SerializedName("result")
	var result: String? = null,

	@SerializedName("totalVotes")
	var totalVotes: String? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("list")
	val list: List<Any>? = null
)
