package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class MemberGroupItem(

	@SerializedName("id")
	val id: String? = null
)
