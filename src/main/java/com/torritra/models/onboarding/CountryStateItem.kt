package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CountryStateItem(

	@SerializedName("regions")
	val regions: List<RegionsItem>? = null,

	@SerializedName("countryName")
	val countryName: String? = null
)
