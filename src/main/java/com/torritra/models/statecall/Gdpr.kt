/*
 * Gson model of the consent block: the user's consent checkboxes plus three policy texts, each a
 * consentData label and link; absent keys stay null.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class Gdpr(

	@SerializedName("userConsent")
	val userConsent: List<UserConsentItem>? = null,

	@SerializedName("termsAndConditions")
	val termsAndConditions: consentData? = null,

	@SerializedName("privacyPolicy")
	val privacyPolicy: consentData? = null,

	@SerializedName("cookiePolicy")
	val cookiePolicy: consentData? = null
)
