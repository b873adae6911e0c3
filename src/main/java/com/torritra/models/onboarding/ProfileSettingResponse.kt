package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class ProfileSettingResponse(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("coverImage")
	var coverImage: String? = null,

	@SerializedName("coverImageType")
	val coverImageType: String? = null,

	@SerializedName("settings")
	val settings: String? = null,

	@SerializedName("industry")
	val industry: List<Any>? = null,

	@SerializedName("lookingfor")
	val lookingfor: List<Any>? = null,

	@SerializedName("offering")
	val offering: List<Any>? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("userProfileFields")
	val userProfileFields: List<UserProfileFieldsItem>? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("linkdinUrl")
	val linkdinUrl: ProfilePictures? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("facebookUrl")
	val facebookUrl: String? = null,

	@SerializedName("website")
	val website: List<Any>? = null,

	@SerializedName("intrests")
	val intrests: List<Any>? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("phoneCode")
	val phoneCode: String? = null,

	@SerializedName("city")
	val city: String? = null
)
