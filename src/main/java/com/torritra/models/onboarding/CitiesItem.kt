package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CitiesItem(

	@SerializedName("name")
	var name: String? = null
)
