/*
 * Reply with three IndustryItem lists. The key here is camel-case "lookingFor", unlike the
 * "lookingfor" key in profile replies.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class IndustryListResponse(

	@SerializedName("interests")
	val interests: List<IndustryItem?>? = null,

	@SerializedName("lookingFor")
	val lookingFor: List<IndustryItem?>? = null,

	@SerializedName("industry")
	val industry: List<IndustryItem?>? = null
)
