package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.customview.ProgressButton

data class WebSettings(

	@SerializedName("gdpr")
	val gdpr: String? = null,

	@SerializedName("isOptOutAttendee")
	val isOptOutAttendee: String? = null,

	@SerializedName("isOptOutChat")
	val isOptOutChat: String? = null,

	@SerializedName("isOptOutMeeting")
	val isOptOutMeeting: String? = null,

	@SerializedName("progressButton")
	var progressButton: ProgressButton? = null,

	@SerializedName("desktop")
	val desktop: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("organiserSetting")
	val organiserSetting: String? = null,

	@SerializedName("dateFormat")
	val dateFormat: String? = null,

	@SerializedName("defaultLanguageID")
	val defaultLanguageID: String? = null,

	@SerializedName("timezoneName")
	val timezoneName: String? = null,

	@SerializedName("shortCodeLang")
	val shortCodeLang: String? = null,

	@SerializedName("eventTimeFormat")
	val eventTimeFormat: String? = null,

	@SerializedName("languageId")
	val languageId: String? = null,

	@SerializedName("timeZone")
	val timeZone: String? = null,

	@SerializedName("languageShortCode")
	val languageShortCode: String? = null
)
