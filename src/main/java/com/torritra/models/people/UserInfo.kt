package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class UserInfo(

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("bookmark")
	var bookmark: String? = null
)
