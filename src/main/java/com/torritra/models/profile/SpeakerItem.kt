/*
 * Holds one speaker as name, designation, image and two ids, _id and speakerId; any key the JSON
 * lacks stays null.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class SpeakerItem(

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profileImage")
	val profileImage: String? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("speakerId")
	val speakerId: String? = null,

	@SerializedName("name")
	var name: String? = null
)
