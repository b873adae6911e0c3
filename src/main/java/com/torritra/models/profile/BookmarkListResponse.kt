package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BookmarkListResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("exhibitor")
	val exhibitor: String? = null,

	@SerializedName("attendee")
	val attendee: String? = null,

	@SerializedName("speaker")
	val speaker: String? = null
)
