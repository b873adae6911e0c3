/*
 * Gson model of the signed-in user's profile and access token. The token, names, designation, role
 * and organisation are mutable, so they can be updated in place, while picture paths, country and
 * loggedInUserMongoId stay fixed once parsed or constructed.
 */
package com.torritra.models.user

import com.google.gson.annotations.SerializedName

data class LoggedInUserDetails(

	@SerializedName("accessToken")
	var accessToken: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("userRole")
	var userRole: String? = null,

	@SerializedName("profileThumb")
	val profileThumb: String? = null,

	@SerializedName("profileOriginal")
	val profileOriginal: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("loggedInUserMongoId")
	val loggedInUserMongoId: String? = null
)
