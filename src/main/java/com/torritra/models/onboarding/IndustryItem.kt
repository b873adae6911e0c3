package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class IndustryItem(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("selected")
	val selected: Boolean? = null,

	@SerializedName("type")
	var type: String? = null
)
