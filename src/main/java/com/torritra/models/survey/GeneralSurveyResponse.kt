/*
 * One page of survey list results plus totalPages, which callers can compare with the request's
 * currentPage.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class GeneralSurveyResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("list")
	val list: ArrayList<GeneralSurveyListItem>? = null
)
