/*
 * Builds the room list query: paging by page and limit, sort and featured filters, a live flag,
 * search input, organisations and a start and end bound.
 */
package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName

/**
 * Unlike RoomsItem, the bounds are Long here, so a string start from a room must be converted
 * first, e.g. "5000".toLong() gives 5000L.
 */
data class RoomRequest(

	@SerializedName("showLive")
	var showLive: String? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("featured")
	var featured: Boolean? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("organisationName")
	var organisationName: List<com.torritra.models.userinteraction.OrganisationListItem>? = null,

	@SerializedName("roomStartMilli")
	var roomStartMilli: Long? = null,

	@SerializedName("roomEndMilli")
	var roomEndMilli: Long? = null,

	@SerializedName("input")
	var input: String? = null
)
