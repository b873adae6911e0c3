/*
 * Gson model of one main sponsor ad: an image file name, its integer position and the event
 * section it belongs to.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class SponsorAdsMain(

	@SerializedName("imgFileName")
	val imgFileName: String? = null,

	@SerializedName("position")
	val position: Int? = null,

	@SerializedName("eventSectionId")
	val eventSectionId: String? = null
)
