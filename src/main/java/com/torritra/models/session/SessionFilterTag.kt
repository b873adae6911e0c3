package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * One entry of the agenda filter lists: a track, a feed tag or a speaker (with profileImg).
 */
data class SessionFilterTag(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null
)
