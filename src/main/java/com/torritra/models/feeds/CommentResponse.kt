/*
 * A page of comments: a CommentsItem list, the current page, totalPages as a string, and an
 * isAnonymous flag.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class CommentResponse(

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("comments")
	val comments: List<CommentsItem>? = null,

	@SerializedName("isAnonymous")
	var isAnonymous: Boolean? = null,

	@SerializedName("current_page")
	val current_page: Int? = null
)
