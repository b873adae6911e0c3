/*
 * One group field cell of another person: an option id, the team as text (an Int in
 * GroupValueItem), a field name and a value.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class GroupValueData(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("team")
	val team: String? = null,

	@SerializedName("fieldName")
	var fieldName: String? = null,

	@SerializedName("fieldValue")
	val fieldValue: String? = null
)
