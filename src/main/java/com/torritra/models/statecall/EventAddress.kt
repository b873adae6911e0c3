/*
 * Holds an event's postal address as five strings, each null when the JSON omits it.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class EventAddress(

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("province")
	val province: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("zip")
	val zip: String? = null
)
