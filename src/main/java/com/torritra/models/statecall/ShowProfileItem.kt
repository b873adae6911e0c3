/*
 * Gson model of one profile entry, naming a member group by mongodbId and memberGroupName.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class ShowProfileItem(

	@SerializedName("mongodbId")
	val mongodbId: String? = null,

	@SerializedName("memberGroupName")
	val memberGroupName: String? = null
)
