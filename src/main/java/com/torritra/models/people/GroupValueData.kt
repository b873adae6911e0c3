package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class GroupValueData(

	@SerializedName("team")
	val team: String? = null,

	@SerializedName("fieldName")
	var fieldName: String? = null,

	@SerializedName("fieldValue")
	val fieldValue: String? = null
)
