/*
 * One blocked user as listed: name, designation, organization, profile URL and id.
 */
package com.torritra.models.block.user

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; only the name and designation fields can be reassigned.
 */
data class BlockedUsers(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organization")
	val organization: String? = null,

	@SerializedName("profileURL")
	val profileURL: String? = null,

	/** The blocked attendee; BlockedUsersService keys the stored row by it. */
	@SerializedName("id")
	val id: String? = null
)
