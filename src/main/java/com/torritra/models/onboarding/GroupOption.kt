/*
 * One column of a group profile field: its id and name, an Int field type, and the required flag
 * as text.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class GroupOption(

	@SerializedName("isRequired")
	val isRequired: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("fieldType")
	val fieldType: Int? = null,

	@SerializedName("id")
	val id: String? = null
)
