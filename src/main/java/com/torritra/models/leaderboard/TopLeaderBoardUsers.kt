/*
 * One top-list leaderboard entry. It is like LeaderBoardUsersItem but has no total marks, and
 * every field is read-only.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class TopLeaderBoardUsers(

	@SerializedName("activityLevel")
	val activityLevel: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("user")
	val user: User? = null
)
