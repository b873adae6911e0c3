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
	var saveSurvey: Boolean = false,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("isError")
	val isError: Boolean = false,

	@SerializedName("isRequired")
	val required: String? = null
) {
	/** "NO" for an optional question; anything else makes the question required. */
	fun isRequired(): String? = required
}
