/*
 * Reply wrapping the country list under key "countries", or null when that key is absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CountryData(

	@SerializedName("countries")
	val countries: ArrayList<Country>? = null
)
