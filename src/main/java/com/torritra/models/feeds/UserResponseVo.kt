package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class UserResponseVo(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null
)
