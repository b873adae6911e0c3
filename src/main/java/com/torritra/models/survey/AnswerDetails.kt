package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class AnswerDetails(

	@SerializedName("answer")
	var answer: String? = null
)
