/*
 * Gson model naming one mongodbId that a WebTabItem is visible to.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class VisibleToItem(

	@SerializedName("mongodbId")
	var mongodbId: String? = null
)
