/*
 * Holds one upcoming session from SessionResponse.results: name, location, start and end as
 * strings, and its speakers, whose entries may each be null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class ResultsItem(

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("speakers")
	val speakers: List<UpcomingSessionSpeakersItem?>? = null,

	@SerializedName("name")
	var name: String? = null
)
