package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures
import java.io.Serializable

data class UserResponseVo(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null
) : Serializable
