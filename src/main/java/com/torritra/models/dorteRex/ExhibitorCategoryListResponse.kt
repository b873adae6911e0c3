/*
 * Exhibitor categories as a nullable ArrayList of feeds Tags.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.feeds.Tags

data class ExhibitorCategoryListResponse(

	@SerializedName("list")
	val list: ArrayList<Tags>? = null
)
