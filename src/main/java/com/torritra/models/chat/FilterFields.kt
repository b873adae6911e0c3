package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * The people filter builds its Industry and Interest tabs positionally: the tab name, then the field.
 */
data class FilterFields(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("defaultFieldName")
	val defaultFieldName: String? = null
)
