package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class Attendees(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisation")
	val organisation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	@SerializedName("groups")
	val groups: List<*>? = null,

	@SerializedName("userId")
	val userId: String? = null
)
