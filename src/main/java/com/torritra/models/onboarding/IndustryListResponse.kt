package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class IndustryListResponse(

	@SerializedName("interests")
	val interests: String? = null,

	@SerializedName("lookingFor")
	val lookingFor: List<Any>? = null,

	@SerializedName("industry")
	val industry: List<Any>? = null
)
