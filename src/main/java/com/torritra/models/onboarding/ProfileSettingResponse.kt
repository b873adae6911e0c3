/*
 * The user's own profile as the settings reply returns it: names, picture set, cover image name
 * with its type, and the chosen industry, looking-for, offering and interest values as plain
 * strings. It also holds the custom profile fields, social links and location. settings is the
 * ProfileSettings block that says which of those lists allow several choices.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * Keys such as "lookingfor", "intrests" and "linkdinUrl" are read exactly as spelled, so a
 * property may be renamed only if its SerializedName stays. Interests arrive under "intrests",
 * while ProfileUpdateRequest sends them under "interests".
 */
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
	var coverImageType: String? = null,

	@SerializedName("settings")
	val settings: ProfileSettings? = null,

	@SerializedName("industry")
	var industry: ArrayList<String>? = null,

	@SerializedName("lookingfor")
	var lookingfor: ArrayList<String>? = null,

	@SerializedName("offering")
	var offering: ArrayList<String>? = null,

	@SerializedName("about")
	var about: String? = null,

	@SerializedName("gender")
	var gender: String? = null,

	@SerializedName("userProfileFields")
	val userProfileFields: List<UserProfileFieldsItem>? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("linkdinUrl")
	val linkdinUrl: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("facebookUrl")
	val facebookUrl: String? = null,

	@SerializedName("website")
	val website: String? = null,

	@SerializedName("intrests")
	var intrests: ArrayList<String?>? = null,

	@SerializedName("country")
	var country: String? = null,

	@SerializedName("phoneCode")
	var phoneCode: String? = null,

	@SerializedName("city")
	var city: String? = null
)
