/*
 * Body asking for recommendations: language as an Int, plus page and limit.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class RecommendationRequest(

	@SerializedName("language")
	var language: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("page")
	var page: Int? = null
)
