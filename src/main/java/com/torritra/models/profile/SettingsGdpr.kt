package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.models.statecall.consentData

/**
 * The gdpr block of the web settings: which opt-out switches and the legal section the settings
 * tab shows (1 shows), and the two legal links.
 */
data class SettingsGdpr(

	@SerializedName("isShowLegal")
	val isShowLegal: Int? = null,

	@SerializedName("isOptOutAttendee")
	val isOptOutAttendee: Int? = null,

	@SerializedName("isOptOutChat")
	val isOptOutChat: Int? = null,

	@SerializedName("isOptOutMeeting")
	val isOptOutMeeting: Int? = null,

	@SerializedName("privacyPolicy")
	val privacyPolicy: consentData? = null,

	@SerializedName("termsAndConditions")
	val termsAndConditions: consentData? = null
)
