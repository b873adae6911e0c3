/*
 * Holds a ResponseContestItem under comment, whereas CreateResponseContest holds a Comment there.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ContestCommentResponse(

	@SerializedName("comment")
	val comment: ResponseContestItem? = null
)
