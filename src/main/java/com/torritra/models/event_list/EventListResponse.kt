package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

data class EventListResponse(

	@SerializedName("events")
	val events: List<EventListItem>? = null,

	@SerializedName("ongoingEvents")
	val ongoingEvents: List<EventListItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
