package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import com.torritra.models.navigate.NavigateProfilePictures
import java.io.Serializable

/**
 * A user as the navigate call and contests give it.
 */
data class UserData(

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("facebookUrl")
	val facebookUrl: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: NavigateProfilePictures? = null,

	@SerializedName("linkdinUrl")
	val linkdinUrl: String? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("whatsappNumber")
	val whatsappNumber: String? = null,

	@SerializedName("dominantColor")
	val dominantColor: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null
) : Serializable
