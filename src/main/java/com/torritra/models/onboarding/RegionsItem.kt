package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class RegionsItem(

	@SerializedName("name")
	var name: String? = null
)
