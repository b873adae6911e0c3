/*
 * One recommended person: a leaderboard User, an untyped groups list, a userId and a separate id,
 * an Int accessType and a bookmark flag.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.leaderboard.User

data class RecommendationItem(

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("groups")
	val groups: List<Any>? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("accessType")
	val accessType: Int? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
)
