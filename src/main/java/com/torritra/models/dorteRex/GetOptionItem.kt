/*
 * An option with a title, an id and an Int count; all are nullable vars.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetOptionItem(

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("count")
	var count: Int? = null
)
