package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Country(

	@SerializedName("dialCode")
	val dialCode: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("countries")
	val countries: List<CountryData>? = null
) {

	/** Set by the dial-code sheet when this row is chosen. */
	var isSelected: Boolean = false

	/** The dial code ("+49"), as the booth information's spinner (CountryDialCodeAdapter) saves and matches it. */
	override fun toString(): String = dialCode.orEmpty()
}
