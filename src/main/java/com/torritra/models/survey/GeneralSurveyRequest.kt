/*
 * Request body for one page of surveys, carrying limit, currentPage and surveyType as plain
 * mutable fields.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class GeneralSurveyRequest(

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("surveyType")
	var surveyType: String? = null
)
