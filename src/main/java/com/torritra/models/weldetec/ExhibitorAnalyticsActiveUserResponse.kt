package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * Active users of a booth; stored as one row, topUsers as JSON.
 */
data class ExhibitorAnalyticsActiveUserResponse(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("totalUsers")
	val totalUsers: Int? = null,

	@SerializedName("topUsers")
	var topUsers: List<TopUsersItem>? = null
)
