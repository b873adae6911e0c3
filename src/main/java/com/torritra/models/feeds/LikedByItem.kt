/*
 * One user in a likes or interests list: names, designation, organisation, groups, profile
 * pictures, id and a bookmarked flag.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * InterestsResponse and LikesResponse both hold lists of this type.
 */
data class LikedByItem(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("bookmarked")
	var bookmarked: Boolean? = null,

	@SerializedName("groups")
	val groups: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("id")
	var id: String? = null
)
