/*
 * One entry in a Q&A vote list: an id with first and last names, all read-only.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QNAVoteListItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null
)
