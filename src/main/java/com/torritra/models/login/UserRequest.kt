/*
 * Request body shared by sign-in, sign-up, OTP and password calls, where each call fills only the
 * fields it needs. oldPassword is a val, so it can be set only through the constructor. Each map
 * in userConsents is written by Gson as one JSON object.
 */
package com.torritra.models.login

import com.google.gson.annotations.SerializedName

data class UserRequest(

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("password")
	var password: String? = null,

	@SerializedName("confirmPassword")
	var confirmPassword: String? = null,

	@SerializedName("oldPassword")
	val oldPassword: String? = null,

	@SerializedName("otp")
	var otp: String? = null,

	@SerializedName("deviceToken")
	var deviceToken: String? = null,

	@SerializedName("userConsents")
	var userConsents: ArrayList<HashMap<String, String>>? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("appLanguage")
	var appLanguage: Int? = null,

	@SerializedName("mode")
	var mode: String? = null,

	@SerializedName("otpLogin")
	var otpLogin: Boolean? = null
)
