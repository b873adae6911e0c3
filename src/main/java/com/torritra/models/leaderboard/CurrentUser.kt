/*
 * Gson model of the signed-in user's own leaderboard entry. Score and rank arrive as strings, and
 * the user's profile comes with them.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class CurrentUser(

	@SerializedName("currentUserScore")
	val currentUserScore: String? = null,

	@SerializedName("currentUserRank")
	val currentUserRank: String? = null,

	@SerializedName("user")
	val user: User? = null
)
