/*
 * Reply listing each country with its regions under the key "countryState".
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CountryState(

	@SerializedName("countryState")
	val countryState: ArrayList<CountryStateItem>? = null
)
