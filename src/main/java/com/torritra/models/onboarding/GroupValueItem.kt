/*
 * One stored group cell: an option id, the team number as an Int, and its text value.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class GroupValueItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("team")
	var team: Int? = null,

	@SerializedName("fieldValue")
	var fieldValue: String? = null
)
