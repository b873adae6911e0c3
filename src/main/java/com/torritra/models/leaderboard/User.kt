package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class User(

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("totalMarks")
	var totalMarks: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("dominantColor")
	var dominantColor: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("connectionApiStatusData")
	var connectionApiStatusData: String? = null,

	@SerializedName("_id")
	var _id: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("groups")
	val groups: List<String>? = null
)
