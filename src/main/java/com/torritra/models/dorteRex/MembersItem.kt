/*
 * One exhibitor team member: ids, names, designation, organisation, ProfilePictures, groups,
 * online state and an Int accessType. isBookmark and isSelected are vars with JSON keys like the
 * rest, so they can be toggled after parsing.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * Besides id and userId there is an ids String. All three are separate keys, and nothing here
 * links them. groups holds plain Strings, whereas Attendees keeps its groups untyped.
 */
data class MembersItem(

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("isOnline")
	val isOnline: Boolean? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("ids")
	val ids: String? = null,

	@SerializedName("accessType")
	val accessType: Int? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = null
)
