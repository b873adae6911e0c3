package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/** The speaker a briefcase note is about. */
data class NoteSpeaker(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("short_description")
	val short_description: String? = null
)
