/*
 * Attendee block of a person's detail (PeopleDetailResponse.userInfo). It holds names, the about
 * text, groups, and the looking-for, offering, industry and interest lists. It also holds the chat
 * and meeting opt-out flags as text, custom fields and links.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * userProfileFields resolves to this package's UserProfileFieldsItem rather than the onboarding
 * one, so its group cells are GroupValueData. Link keys here end in "Link", and interests come
 * under "intrests".
 */
data class UserInfo(

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("bookmark")
	var bookmark: Boolean? = null,

	@SerializedName("lookingfor")
	val lookingfor: List<String>? = null,

	@SerializedName("intrests")
	val intrests: List<String>? = null,

	@SerializedName("offering")
	val offering: List<String>? = null,

	@SerializedName("industry")
	val industry: List<String>? = null,

	@SerializedName("isOptOutChat")
	val isOptOutChat: String? = null,

	@SerializedName("isOptOutMeeting")
	val isOptOutMeeting: String? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("joinedUserId")
	val joinedUserId: String? = null,

	@SerializedName("userProfileFields")
	val userProfileFields: List<UserProfileFieldsItem>? = null,

	@SerializedName("website")
	val website: String? = null,

	@SerializedName("facebookLink")
	val facebookLink: String? = null,

	@SerializedName("instagramLink")
	val instagramLink: String? = null,

	@SerializedName("twitterLink")
	val twitterLink: String? = null,

	@SerializedName("linkedinLink")
	val linkedinLink: String? = null
)
