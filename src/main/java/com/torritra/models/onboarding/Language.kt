/*
 * A selectable language with an id, names, a short code and an Int base flag. isSelected is a
 * constructor property, so toggling it changes equals and hashCode.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Language(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("nativeName")
	val nativeName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("shortCode")
	val shortCode: String? = null,

	@SerializedName("isBase")
	val isBase: Int? = null,

	@SerializedName("name")
	var name: String? = null
)
