package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class FilterFields(

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("defaultFieldName")
	val defaultFieldName: String? = null
)
