/*
 * Same shape as ExhibitorCategoryListResponse: a nullable ArrayList of Tags under list.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.feeds.Tags

data class ExhibitorTagListResponse(

	@SerializedName("list")
	val list: ArrayList<Tags>? = null
)
