package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SpeakersItem(

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("profileImgMySch")
	val profileImgMySch: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("speakerId")
	val speakerId: String? = null,

	@SerializedName("shortDesc")
	val shortDesc: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null,

	@SerializedName("bookmark")
	var bookmark: String? = null
)
