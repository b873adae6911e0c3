/*
 * Gson model of an interaction reply: a status string, an organisation list, notes and two URLs
 * whose snake_case keys browser_url and join_url stay as written.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName

data class UserInteractionResponse(

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("organisationList")
	val organisationList: List<OrganisationListItem>? = null,

	@SerializedName("browser_url")
	val browser_url: String? = null,

	@SerializedName("join_url")
	val join_url: String? = null,

	@SerializedName("notes")
	val notes: String? = null
)
