package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyQuestionsListItem(

	@SerializedName("errorView")
	val errorView: String? = null,

	@SerializedName("error")
	var error: Boolean? = null,

	@SerializedName("options")
	val options: Serializable? = null,

	@SerializedName("answerDetails")
	var answerDetails: AnswerDetails? = null,

	@SerializedName("saveSurvey")
	var saveSurvey: Boolean? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("isError")
	val isError: Boolean? = null
)
