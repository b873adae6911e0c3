package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName

data class OrganisationListItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("type")
	var type: String? = null
)
