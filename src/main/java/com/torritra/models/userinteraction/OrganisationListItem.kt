package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName

data class OrganisationListItem(

	@SerializedName("id")
	val id: String? = null
)
