/*
 * Describes one session speaker in the detail view: image, id and name, the last two var.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SpeakersItemDetail(

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("name")
	var name: String? = null
)
