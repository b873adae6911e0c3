/*
 * Asks for a page of an organiser's events, with a separate limit for ongoing events, a
 * showOngoingEvent flag and a type filter.
 */
package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

data class EventListRequest(

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("onGoingLimit")
	var onGoingLimit: Int? = null,

	@SerializedName("organiserId")
	var organiserId: Int? = null,

	@SerializedName("showOngoingEvent")
	var showOngoingEvent: Boolean? = null,

	@SerializedName("type")
	var type: String? = null
)
