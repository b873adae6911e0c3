/*
 * One page of likers: LikedByItem entries under likesList, with totalPages.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class LikesResponse(

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("likesList")
	val likesList: List<LikedByItem>? = null
)
