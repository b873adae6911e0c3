/*
 * Request body saving one answer: it repeats AnswerDetails' questionId, answer and answerOther and
 * adds survey and module ids. As answer is Any, Gson writes it by its runtime type.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class SurveySaveRequest(

	@SerializedName("questionId")
	var questionId: String? = null,

	@SerializedName("answer")
	var answer: Any? = null,

	@SerializedName("answerOther")
	var answerOther: String? = null,

	@SerializedName("surveyId")
	var surveyId: String? = null,

	@SerializedName("surveyType")
	var surveyType: String? = null,

	@SerializedName("moduleId")
	var moduleId: Int? = null
)
