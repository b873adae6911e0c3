package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class ExhibitorDetail(

	@SerializedName("id")
	val id: String? = null
)
