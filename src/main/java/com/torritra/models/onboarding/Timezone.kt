package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * A time zone; isSelected marks the one picked in the list.
 */
data class Timezone(

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("minutes")
	val minutes: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = false
)
