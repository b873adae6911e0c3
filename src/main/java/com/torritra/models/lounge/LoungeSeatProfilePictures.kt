package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

/** Picture addresses of a lounge seat event's user. */
data class LoungeSeatProfilePictures(

	@SerializedName("orignal")
	val original: String? = null,

	@SerializedName("thumb")
	val thumbnail: String? = null
)
