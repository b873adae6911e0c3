/*
 * One option holding only a title, read from the "title" key.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class OptionsItem(

	@SerializedName("title")
	var title: String? = null
)
