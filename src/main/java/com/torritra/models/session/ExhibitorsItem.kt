package com.torritra.models.session

import xa.b_2

/**
 * Every field, ids included, defaults to null, so a null isBookmark needs handling apart from
 * false.
 */
data class ExhibitorsItem(

	@b_2("profile_img")
	val profileImg: String? = null,

	@b_2("exhibitor_id")
	val exhibitorId: Int? = null,

	@b_2("organiser_id")
	val organiserId: Int? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("ase_id")
	val aseId: Int? = null,

	@b_2("agenda_id")
	val agendaId: Int? = null,

	@b_2("isBookmark")
	val isBookmark: Boolean? = null
)
