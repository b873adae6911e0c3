/*
 * One leaderboard row with the user's profile, activity level and total marks as text. User
 * carries its own totalMarks field, separate from this one.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardUsersItem(

	@SerializedName("activityLevel")
	val activityLevel: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("totalMarks")
	var totalMarks: String? = null
)
