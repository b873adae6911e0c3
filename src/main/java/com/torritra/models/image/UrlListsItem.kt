package com.torritra.models.image

import com.google.gson.annotations.SerializedName

data class UrlListsItem(

	@SerializedName("fileName")
	var fileName: String? = null,

	@SerializedName("width")
	val width: Int? = null,

	@SerializedName("uploadURL")
	val uploadURL: String? = null
)
