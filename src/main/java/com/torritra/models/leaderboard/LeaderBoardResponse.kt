/*
 * One page of the leaderboard as Gson reads it: the ranked users, the signed-in user's own entry,
 * the page count and a separate top list whose entries may themselves be null.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(

	@SerializedName("leaderBoardUsers")
	val leaderBoardUsers: List<LeaderBoardUsersItem>? = null,

	@SerializedName("currentUser")
	var currentUser: CurrentUser? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("topLeaderBoardUsers")
	val topLeaderBoardUsers: List<TopLeaderBoardUsers?>? = null
)
