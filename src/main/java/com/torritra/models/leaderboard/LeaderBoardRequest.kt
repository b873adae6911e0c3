/*
 * Paging request body for the leaderboard: page number, page size and a topUsers string. Every
 * field is mutable.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardRequest(

	@SerializedName("topUsers")
	var topUsers: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null
)
