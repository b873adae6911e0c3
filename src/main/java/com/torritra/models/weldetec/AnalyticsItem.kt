/*
 * One booth analytics row in ExhibitorAnalyticsResponse: a numeric engTyp, the leaderboard User, a
 * status string and an actionCount.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName
import com.torritra.models.leaderboard.User

data class AnalyticsItem(

	@SerializedName("engTyp")
	val engTyp: Int? = null,

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("actionCount")
	val actionCount: Int? = null
)
