package app.socket

import com.google.gson.annotations.SerializedName

data class User2(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures2? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("id")
	var id: String? = null
)
