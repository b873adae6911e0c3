package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class Sender(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null
)
