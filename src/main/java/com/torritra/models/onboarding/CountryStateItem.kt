package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryStateItem(

	@SerializedName("regions")
	val regions: List<RegionsItem>? = null,

	@SerializedName("countryName")
	val countryName: String? = null
) : Serializable
