/*
 * Gson model of one survey in a list: its id, its title and a mutable response type.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class GeneralSurveyListItem(

	@SerializedName("surveyId")
	val surveyId: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("responseType")
	var responseType: String? = null
)
