/*
 * Holds the agenda screen data: live and regular entries, selectable and selected dates, and
 * upcoming results.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * selectableDates is List<Any>, so with Gson's default settings a JSON 5 there becomes the Double
 * 5.0.
 */
data class SessionResponse(

	@SerializedName("liveAgenda")
	val liveAgenda: List<AgendaItemItem>? = null,

	@SerializedName("agenda")
	val agenda: List<AgendaItemItem>? = null,

	@SerializedName("selectableDates")
	val selectableDates: List<Any>? = null,

	@SerializedName("selectedDate")
	val selectedDate: String? = null,

	@SerializedName("results")
	val results: List<ResultsItem>? = null
)
