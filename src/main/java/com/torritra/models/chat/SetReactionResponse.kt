/*
 * A message id with its reactions, which Gson leaves in untyped form.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SetReactionResponse(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("reactions")
	var reactions: List<Any>? = null
)
