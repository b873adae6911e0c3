/*
 * A feed post's summary: its id, its position, comment and like counts, the author as a UserId,
 * and an isLiked flag.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.UserId

data class FeedItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("position")
	val position: Int? = null,

	@SerializedName("commentCount")
	val commentCount: Int? = null,

	@SerializedName("likeCount")
	val likeCount: Int? = null,

	@SerializedName("userId")
	val userId: UserId? = null,

	@SerializedName("isLiked")
	val isLiked: Boolean? = null
)
