package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class Meta(

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: Long? = null,

	@SerializedName("localCreatdAt")
	val localCreatdAt: Long? = null,

	@SerializedName("createdAtMilli")
	val createdAtMilli: Long? = null,

	@SerializedName("context")
	val context: String? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("subContext")
	val subContext: String? = null,

	@SerializedName("id")
	var id: String? = null
)
