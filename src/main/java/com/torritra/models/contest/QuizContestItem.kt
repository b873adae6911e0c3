package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class QuizContestItem(

	@SerializedName("options")
	val options: List<Any>? = null
)
