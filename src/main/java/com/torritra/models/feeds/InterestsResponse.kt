package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

/** One page of the users interested in an introduction (feed/introduction/interests). */
data class InterestsResponse(

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("list")
	val list: List<LikedByItem>? = null
)
