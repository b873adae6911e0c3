package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/** Lower and upper limit of a field (characters, digits or group rows), as text. */
data class FieldLength(

	@SerializedName("min")
	val min: String? = null,

	@SerializedName("max")
	val max: String? = null
)
