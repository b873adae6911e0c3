/*
 * Gson model of one feature entry; every field is nullable, and isActive arrives as a string
 * rather than a boolean.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class FeaturesItem(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("isActive")
	val isActive: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("onboardingTitle")
	val onboardingTitle: String? = null
)
