package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class ProfileUpdateRequest(

	@SerializedName("coverImageName")
	val coverImageName: String? = null,

	@SerializedName("coverImageType")
	val coverImageType: String? = null,

	@SerializedName("interests")
	val interests: String? = null,

	@SerializedName("lookingfor")
	val lookingfor: List<Any>? = null,

	@SerializedName("offering")
	val offering: List<Any>? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("arrFields")
	val arrFields: String? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("industry")
	val industry: List<Any>? = null,

	@SerializedName("state")
	var state: String? = null,

	@SerializedName("countryCode")
	val countryCode: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("userProfileFields")
	val userProfileFields: List<UserProfileFieldsItem>? = null
)
