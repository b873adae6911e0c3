package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.customview.ProgressButton

/**
 * Callers build it positionally in this order (the general switches at 5, 12 and 18; the hour format, offset, zone name and zone id at 22 to 25).
 */
data class WebSettings(
	@SerializedName("gdpr")
	val gdpr: SettingsGdpr? = null,

	@SerializedName("isOptOutAttendee")
	val isOptOutAttendee: String? = null,

	@SerializedName("isOptOutChat")
	val isOptOutChat: String? = null,

	@SerializedName("isOptOutMeeting")
	val isOptOutMeeting: String? = null,

	@SerializedName("connection")
	val connection: Boolean? = null,

	@SerializedName("desktop")
	val desktop: NotificationSettings? = null,

	@SerializedName("email")
	var email: NotificationSettings? = null,

	@SerializedName("organiserSetting")
	val organiserSetting: List<OrganiserSettingItem?>? = null,

	@SerializedName("dateFormat")
	val dateFormat: String? = null,

	@SerializedName("defaultLanguageID")
	val defaultLanguageID: Int? = null,

	@SerializedName("shortCodeLang")
	val shortCodeLang: String? = null,

	@SerializedName("interest")
	val interest: Boolean? = null,

	@SerializedName("languageId")
	val languageId: String? = null,

	@SerializedName("languageShortCode")
	val languageShortCode: String? = null,

	@SerializedName("showProfile")
	val showProfile: String? = null,

	@SerializedName("allowChat")
	val allowChat: String? = null,

	@SerializedName("allowMeeting")
	val allowMeeting: String? = null,

	@SerializedName("exhibitor")
	val exhibitor: Boolean? = null,

	@SerializedName("showEmail")
	val showEmail: String? = null,

	@SerializedName("mobile")
	val mobile: String? = null,

	@SerializedName("sms")
	val sms: String? = null,

	@SerializedName("eventTimeFormat")
	val eventTimeFormat: String? = null,

	@SerializedName("timeZoneOffset")
	val timeZoneOffset: Int? = null,

	@SerializedName("timezoneName")
	val timezoneName: String? = null,

	@SerializedName("timeZone")
	val timeZone: String? = null,

	// The button the answer is for (ResponseObserver kind 16); a view, so Gson leaves it out.
	@Transient
	var progressButton: ProgressButton? = null
)
