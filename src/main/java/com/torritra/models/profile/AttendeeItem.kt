package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class AttendeeItem(

	@SerializedName("groups")
	val groups: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
)
