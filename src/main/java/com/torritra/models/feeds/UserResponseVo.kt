package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures
import java.io.Serializable

/**
 * Callers build it positionally in this order.
 */
data class UserResponseVo(
	@SerializedName("id")
	var id: String? = null,

	@SerializedName("userTags")
	var userTags: List<Any>? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("dominantColor")
	var dominantColor: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("userType")
	var userType: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null
) : Serializable
