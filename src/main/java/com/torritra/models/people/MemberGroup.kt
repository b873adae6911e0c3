package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class MemberGroup(

	@SerializedName("memberGroupName")
	val memberGroupName: String? = null,

	@SerializedName("id")
	val id: String? = null
)
