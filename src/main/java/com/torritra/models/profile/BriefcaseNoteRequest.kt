/*
 * Body asking for one page of notes of one noteType, with a limit per page.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseNoteRequest(

	@SerializedName("noteType")
	val noteType: String? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("page")
	val page: Int? = null
)
