/*
 * Gson model of one organisation in UserInteractionResponse.organisationList, with mutable id,
 * name and type.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName

data class OrganisationListItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("type")
	var type: String? = null
)
