package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class UserId(

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null
)
