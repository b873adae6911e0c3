package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class EmojiModel(

	@SerializedName("iconValue")
	val iconValue: String? = null,

	@SerializedName("iconString")
	val iconString: String? = null
)
