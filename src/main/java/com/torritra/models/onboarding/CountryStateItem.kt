package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryStateItem(

	@SerializedName("regions")
	val regions: ArrayList<RegionsItem>? = null,

	@SerializedName("countryName")
	val countryName: String? = null
) : Serializable {

	/** Set by the location picker when this row is chosen. */
	var isSelected: Boolean = false
}
