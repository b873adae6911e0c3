package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import com.torritra.models.navigate.NavigateProfilePictures

/**
 * A user as the navigate call and contests give it.
 */
data class UserData(

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("facebookUrl")
	val facebookUrl: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: NavigateProfilePictures? = null,

	@SerializedName("linkdinUrl")
	val linkdinUrl: String? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("whatsappNumber")
	val whatsappNumber: String? = null,

	@SerializedName("dominantColor")
	val dominantColor: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null
)
