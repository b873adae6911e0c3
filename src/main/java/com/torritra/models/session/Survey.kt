/*
 * Describes a session's survey; isSurveyCompleted and surveyStatus are var, so they can be updated
 * in place after parsing.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class Survey(

	@SerializedName("surveyTrigger")
	val surveyTrigger: String? = null,

	@SerializedName("isSurveyCompleted")
	var isSurveyCompleted: Boolean? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("surveyStatus")
	var surveyStatus: String? = null,

	@SerializedName("surveyId")
	val surveyId: String? = null
)
