package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CitiesItem(

	@SerializedName("name")
	var name: String? = null
) : Serializable {

	/** Set by the location picker when this row is chosen. */
	var isSelected: Boolean = false
}
