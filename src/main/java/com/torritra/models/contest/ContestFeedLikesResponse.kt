/*
 * One page of likes on a contest feed entry, as LikedByItem rows, with totalPages.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import com.torritra.models.feeds.LikedByItem

data class ContestFeedLikesResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("likesList")
	val likesList: List<LikedByItem>? = null
)
