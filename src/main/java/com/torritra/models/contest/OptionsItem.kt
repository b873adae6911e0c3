/*
 * One quiz option. isChecked is a String flag rather than a Boolean, and it is var, so a selection
 * can be written back.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionsItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("option")
	var option: String? = null,

	@SerializedName("isChecked")
	var isChecked: String? = null
) : Serializable
