/*
 * Vote reply: updated poll options, Double results, total votes, and a paged list typed Any.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

/**
 * option, result and totalVotes have the same types as the matching FeedsItem vars, so they can be
 * copied onto a post.
 */
data class VoteResponse(

	@SerializedName("option")
	var option: List<OptionItem?>? = null,

	@SerializedName("result")
	var result: HashMap<String, Double>? = null,

	@SerializedName("totalVotes")
	var totalVotes: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("list")
	val list: List<Any>? = null
)
