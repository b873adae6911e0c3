package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class MemberGroup(

	@SerializedName("id")
	val id: String? = null
)
