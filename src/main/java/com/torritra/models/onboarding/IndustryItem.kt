package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class IndustryItem(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("type")
	var type: String? = null
) {
	/** The same flag as isSelected, under the name onboarding sets it by. */
	var selected: Boolean?
		get() = isSelected
		// isSelected's own setter already has the JVM name setSelected.
		@JvmName("setSelectedFlag")
		set(value) {
			isSelected = value
		}
}
