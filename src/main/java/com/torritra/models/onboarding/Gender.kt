package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Gender(

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("selected")
	val selected: Boolean? = null
)
