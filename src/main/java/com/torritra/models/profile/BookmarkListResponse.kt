/*
 * One page of bookmarks per kind, with totalPages; the lists and their entries may be null.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BookmarkListResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("exhibitor")
	val exhibitor: List<ExhibitorItem?>? = null,

	@SerializedName("attendee")
	val attendee: List<AttendeeItem?>? = null,

	@SerializedName("speaker")
	val speaker: List<SpeakerItem?>? = null
)
