/*
 * Describes one exhibitor linked to a session in SessionDetailResponse, with image, ids and
 * bookmark state.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Ids are Int here; name, id and agendaId are var, so they can be set after parsing.
 */
data class ExhibitorsItemDetail(

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("exhibitorId")
	val exhibitorId: Int? = null,

	@SerializedName("organiserId")
	val organiserId: Int? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("aseId")
	val aseId: Int? = null,

	@SerializedName("agendaId")
	var agendaId: Int? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
)
