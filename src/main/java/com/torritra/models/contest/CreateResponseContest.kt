/*
 * Holds a Comment under the comment key.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class CreateResponseContest(

	@SerializedName("comment")
	val comment: Comment? = null
)
