/*
 * Gson model pairing a member group id with its type; only id is mutable.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class MemberGroupItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("type")
	val type: String? = null
)
