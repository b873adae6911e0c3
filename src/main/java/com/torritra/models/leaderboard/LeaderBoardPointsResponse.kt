package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

/** One way to earn leaderboard points: the action and the points it earns (event/leaderboard/points). */
data class LeaderBoardPointsResponse(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("action")
	val action: String? = null,

	@SerializedName("points")
	val points: Int? = null
)
