package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * One of the most engaged users of a booth, shown as an avatar in the analytics header.
 */
data class TopUsersItem(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null
)
