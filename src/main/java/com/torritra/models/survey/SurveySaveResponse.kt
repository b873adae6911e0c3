/*
 * Gson model of the save reply, holding only surveyResponseType as a string.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class SurveySaveResponse(

	@SerializedName("surveyResponseType")
	val surveyResponseType: String? = null
)
