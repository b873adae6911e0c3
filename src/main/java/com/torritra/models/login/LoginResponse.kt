/*
 * Gson model of the login answer: the user's identity and profile, the access token and role, and
 * flags that decide which sign-in path applies (password, OTP, registration, OTP mail). Some flags
 * arrive as Booleans, while isOtpLogin and isWebappMultiskinSupport arrive as strings, so those
 * two must be compared as text. Every field is nullable and stays null when its key is absent.
 */
package com.torritra.models.login

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class LoginResponse(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("accessToken")
	var accessToken: String? = null,

	@SerializedName("userRole")
	var userRole: String? = null,

	@SerializedName("mongodbId")
	var mongodbId: String? = null,

	@SerializedName("isOtpMailSupported")
	val isOtpMailSupported: Boolean? = null,

	@SerializedName("isRegister")
	val isRegister: Boolean? = null,

	@SerializedName("isPassword")
	val isPassword: Boolean? = null,

	@SerializedName("isOTP")
	val isOTP: Boolean? = null,

	@SerializedName("isWebappMultiskinSupport")
	val isWebappMultiskinSupport: String? = null,

	@SerializedName("previewData")
	val previewData: String? = null,

	@SerializedName("isOtpLogin")
	val isOtpLogin: String? = null,

	@SerializedName("eventType")
	val eventType: String? = null
)
