/*
 * The target of a UserChat row. It has the same four fields as Sender, but declared in a different
 * order, so positional construction differs.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class Target(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null
)
