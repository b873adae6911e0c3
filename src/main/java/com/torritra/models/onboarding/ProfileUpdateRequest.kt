package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * The picture-only update (Java) passes all 27 parameters positionally, with profilePictures sixth;
 * the social links form passes them positionally too (instagramLink second, linkdinUrl ninth,
 * twitterUrl 15th, facebookUrl 17th, website 19th, userProfileFields last).
 */
data class ProfileUpdateRequest(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("linkdinUrl")
	val linkdinUrl: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("state")
	var state: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("countryCode")
	val countryCode: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("industry")
	val industry: List<Any>? = null,

	@SerializedName("facebookUrl")
	val facebookUrl: String? = null,

	@SerializedName("interests")
	val interests: List<Any?>? = null,

	@SerializedName("website")
	val website: String? = null,

	@SerializedName("lookingfor")
	val lookingfor: List<Any>? = null,

	@SerializedName("offering")
	val offering: List<Any>? = null,

	@SerializedName("arrFields")
	val arrFields: Map<String, Any?>? = null,

	@SerializedName("coverImageName")
	val coverImageName: String? = null,

	@SerializedName("coverImageType")
	val coverImageType: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("timezone")
	val timezone: String? = null,

	@SerializedName("userProfileFields")
	val userProfileFields: Map<String?, Any?>? = null
)
