/*
 * A page of QuizContestItem questions with the total page count.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class QuizContestResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("list")
	val list: List<QuizContestItem>? = null
)
