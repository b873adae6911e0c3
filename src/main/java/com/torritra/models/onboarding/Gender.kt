package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Gender(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("selected")
	var selected: Boolean? = null,

	@SerializedName("name")
	var name: String? = null
)
