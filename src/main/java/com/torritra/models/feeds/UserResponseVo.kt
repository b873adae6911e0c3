package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserResponseVo(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null
) : Serializable
