/*
 * Asks about an app update, sending the app version, device type, and event and organiser ids.
 */
package com.torritra.models.appupdate

import com.google.gson.annotations.SerializedName

data class AppUpdateRequest(

	@SerializedName("appVersion")
	var appVersion: String? = null,

	@SerializedName("deviceType")
	var deviceType: String? = null,

	@SerializedName("eventId")
	var eventId: Int? = null,

	@SerializedName("organiserId")
	var organiserId: Int? = null
)
