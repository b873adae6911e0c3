package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * A socket join builds it positionally in this order.
 */
data class Attendees(
	@SerializedName("userId")
	val userId: String = "",

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures = ProfilePictures(),

	@SerializedName("userName")
	val userName: String? = null,

	@SerializedName("firstName")
	var firstName: String = "",

	@SerializedName("lastName")
	var lastName: String = "",

	@SerializedName("groups")
	val groups: List<Any?>? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("eventId")
	val eventId: Int? = null,

	@SerializedName("unreadCount")
	val unreadCount: Int? = null,

	@SerializedName("designation")
	var designation: String = "",

	@SerializedName("organisation")
	val organisation: String = "",

	@SerializedName("organisationName")
	var organisationName: String = "",

	@SerializedName("isBookmark")
	var isBookmark: Boolean = false,

	@SerializedName("bio")
	val bio: String? = null,

	@SerializedName("_id")
	val _id: String = ""
)
