/*
 * Holds one page of speakers, reusing session SpeakersItem, with totalPages as a var Int and
 * total.
 */
package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.SpeakersItem

data class SpeakerResponse(

	@SerializedName("speakers")
	val speakers: List<SpeakersItem>? = null,

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("total")
	val total: Int? = null
)
