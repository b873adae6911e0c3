/*
 * Pairs an emoji's display string with its integer value; either may be null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class EmojiModel(

	@SerializedName("iconString")
	val iconString: String? = null,

	@SerializedName("iconValue")
	val iconValue: Int? = null
)
