/*
 * One reaction tally on a message: a reaction type code and its count.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ReactionsItem(

	@SerializedName("reactionType")
	var reactionType: Int? = null,

	@SerializedName("count")
	var count: Int? = null
)
