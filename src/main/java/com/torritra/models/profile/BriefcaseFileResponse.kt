package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseFileResponse(

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("list")
	val list: List<Any>? = null
)
