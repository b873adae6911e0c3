/*
 * The notification sender's first name and profile picture string.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class SenderDetails(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("profilePic")
	val profilePic: String? = null
)
