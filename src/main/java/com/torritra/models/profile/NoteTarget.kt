package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/** The attendee a briefcase note is about. */
data class NoteTarget(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null
)
