/*
 * Reply listing recommendations; both the list and its entries may be null.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class RecommendationResponse(

	@SerializedName("recommendation")
	val recommendation: List<RecommendationItem?>? = null
)
