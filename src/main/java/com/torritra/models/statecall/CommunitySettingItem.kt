package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * One community feature switched on for the event; the log-in screen shows the leaderboard labels
 * for type ids 8 (leaderboard), 9 (global) and 10 (team).
 */
data class CommunitySettingItem(

	@SerializedName("communityFunctionalityTypeId")
	val communityFunctionalityTypeId: String? = null
)
