package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * A consent text and its link.
 */
data class consentData(

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("link")
	val link: String? = null
)
