/*
 * A page of events: ongoingEvents and events as EventListItem lists, plus totalPages for paging.
 */
package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

data class EventListResponse(

	@SerializedName("ongoingEvents")
	val ongoingEvents: List<EventListItem>? = null,

	@SerializedName("events")
	var events: List<EventListItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
