package com.torritra.models.block.user

import com.google.gson.annotations.SerializedName

data class BlockedUsers(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("organization")
	val organization: String? = null,

	@SerializedName("profileURL")
	val profileURL: String? = null
)
