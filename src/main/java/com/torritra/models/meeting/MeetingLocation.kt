package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/** Where an on-site meeting takes place. */
data class MeetingLocation(

	@SerializedName("loc")
	var loc: String? = null
)
