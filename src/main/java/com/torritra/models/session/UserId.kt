/*
 * Holds a user's ids, first and last name and profile pictures.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.torritra.models.tagging.ProfilePictures

/**
 * Serializable, so the profilePictures type must be serializable too when written; only userId is
 * val.
 */
data class UserId(

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null
) : Serializable
