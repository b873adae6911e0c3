package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

/** The table a lounge seat event is about and the profile of the user sitting down or leaving. */
data class LoungeSeatUserDetails(

	@SerializedName("tableId")
	val tableId: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("companyName")
	val companyName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: LoungeSeatProfilePictures? = null
)
