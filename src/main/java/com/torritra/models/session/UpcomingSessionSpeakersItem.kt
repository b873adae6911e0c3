/*
 * Holds one upcoming session speaker's image and name; name is var.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class UpcomingSessionSpeakersItem(

	@SerializedName("profileImgUpcoming")
	val profileImgUpcoming: String? = null,

	@SerializedName("name")
	var name: String? = null
)
