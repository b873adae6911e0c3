/*
 * Like reply: the isLike state and the count, both as strings.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedLikeResponse(

	@SerializedName("isLike")
	val isLike: String? = null,

	@SerializedName("count")
	val count: String? = null
)
