package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * A time zone; isSelected marks the one picked in the list. The recommendation rows build one from a
 * name and a description.
 */
data class Timezone(
	@SerializedName("name")
	var name: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("minutes")
	val minutes: String? = null,

	@SerializedName("id")
	var id: String? = null
) {

	@SerializedName("isSelected")
	var isSelected: Boolean? = false
}
