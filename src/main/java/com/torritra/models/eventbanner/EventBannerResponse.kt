/*
 * Banner reply: a list of EventBannerItem entries and the EventDetails holding the event id.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerResponse(

	@SerializedName("eventBanner")
	val eventBanner: List<EventBannerItem>? = null,

	@SerializedName("eventDetails")
	val eventDetails: EventDetails? = null
)
