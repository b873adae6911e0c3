/*
 * Gson model of one consent checkbox; selected is the only mutable field, so the user's choice can
 * be set on the object.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class UserConsentItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("selected")
	var selected: Boolean? = null
)
