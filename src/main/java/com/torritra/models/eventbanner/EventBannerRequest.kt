/*
 * Banner request body with one string under the event_details key.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerRequest(

	@SerializedName("event_details")
	var event_details: String? = null
)
