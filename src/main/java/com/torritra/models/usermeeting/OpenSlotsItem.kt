/*
 * One open slot, its startMilli and endMilli given as strings, not numbers.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class OpenSlotsItem(

	@SerializedName("startMilli")
	val startMilli: String? = null,

	@SerializedName("endMilli")
	val endMilli: String? = null
)
