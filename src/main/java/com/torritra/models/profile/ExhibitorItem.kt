package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class ExhibitorItem(

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null
)
