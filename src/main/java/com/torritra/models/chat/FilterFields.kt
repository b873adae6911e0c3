package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The people filter builds its Industry and Interest tabs positionally: the tab name, then the field.
 */
data class FilterFields(

	@SerializedName("name")
	val name: String = "",

	@SerializedName("fieldName")
	val fieldName: String = "",

	@SerializedName("id")
	var id: String = "",

	@SerializedName("defaultFieldName")
	val defaultFieldName: String = ""
) : Serializable
