package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * A socket join builds it positionally in this order.
 */
data class Attendees(
	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("userName")
	val userName: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("groups")
	val groups: List<*>? = null,

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("eventId")
	val eventId: Int? = null,

	@SerializedName("unreadCount")
	val unreadCount: Int? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisation")
	val organisation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	@SerializedName("bio")
	val bio: String? = null,

	@SerializedName("_id")
	val _id: String? = null
)
