package app.socket

import com.google.gson.annotations.SerializedName

data class User2(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures2? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("id")
	var id: String? = null
)
