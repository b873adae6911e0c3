package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * One page of a booth's engagement analytics (who engaged, how, how often).
 */
data class ExhibitorAnalyticsResponse(

	@SerializedName("analytics")
	val analytics: List<AnalyticsItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
