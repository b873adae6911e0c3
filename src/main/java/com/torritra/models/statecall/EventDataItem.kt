/*
 * Holds one event image file name and its position, a string.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class EventDataItem(

	@SerializedName("imgFileName")
	val imgFileName: String? = null,

	@SerializedName("position")
	val position: String? = null
)
