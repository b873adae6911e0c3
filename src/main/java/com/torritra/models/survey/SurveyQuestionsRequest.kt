/*
 * Request body asking for one survey's questions by surveyType, surveyId and a numeric moduleId.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class SurveyQuestionsRequest(

	@SerializedName("surveyType")
	var surveyType: String? = null,

	@SerializedName("surveyId")
	var surveyId: String? = null,

	@SerializedName("moduleId")
	var moduleId: Int? = null
)
