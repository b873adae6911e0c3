/*
 * Builds the agenda query: search text, live flag, date, time zones, dashboard mode and id lists
 * for tracks, speakers and custom tags.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Every field is var and nullable; with Gson's default settings null fields are left out of the
 * JSON sent.
 */
data class SessionRequest(

	@SerializedName("search")
	var search: String? = null,

	@SerializedName("sendLiveAgenda")
	var sendLiveAgenda: String? = null,

	@SerializedName("time_zone")
	var time_zone: String? = null,

	@SerializedName("trackDate")
	var trackDate: String? = null,

	@SerializedName("trackIds")
	var trackIds: List<String?>? = null,

	@SerializedName("speakerIds")
	var speakerIds: List<String?>? = null,

	@SerializedName("customTag")
	var customTag: List<String?>? = null,

	@SerializedName("featured")
	var featured: Boolean? = null,

	@SerializedName("newDashboard")
	var newDashboard: Int? = null,

	@SerializedName("timezoneUpcoming")
	var timezoneUpcoming: String? = null
)
