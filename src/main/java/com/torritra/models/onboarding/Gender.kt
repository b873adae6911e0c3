package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Gender(

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = null
) {
	/** The same flag as isSelected, under the name the profile screens set it by. */
	var selected: Boolean?
		get() = isSelected
		// isSelected's own setter already has the JVM name setSelected.
		@JvmName("setSelectedFlag")
		set(value) {
			isSelected = value
		}
}
