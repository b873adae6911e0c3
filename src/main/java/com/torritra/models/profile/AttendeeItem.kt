/*
 * One bookmarked attendee row (BookmarkListResponse.attendee): names, designation, organisation,
 * picture set and groups.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * "_id" and "id" are separate keys read into separate fields; neither one is filled from the
 * other.
 */
data class AttendeeItem(

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
)
