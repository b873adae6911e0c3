package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class LikedByItem(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("bookmarked")
	var bookmarked: Boolean? = null,

	@SerializedName("groups")
	val groups: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("id")
	val id: String? = null
)
