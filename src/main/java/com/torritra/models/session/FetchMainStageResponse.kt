/*
 * Wraps one stage item: an Int ctx and its Meta payload.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class FetchMainStageResponse(

	@SerializedName("ctx")
	val ctx: Int? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
