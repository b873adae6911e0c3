/*
 * Gson-mapped exhibitor entry that also implements Serializable, so it can go through Java
 * serialization.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serialization works because every property is a String, Int or Boolean; JSON keys are snake_case
 * except isBookmark.
 */
data class ExhibitorsItem(

	@SerializedName("profile_img")
	val profileImg: String? = null,

	@SerializedName("exhibitor_id")
	val exhibitorId: Int? = null,

	@SerializedName("organiser_id")
	val organiserId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("ase_id")
	val aseId: Int? = null,

	@SerializedName("agenda_id")
	val agendaId: Int? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
) : Serializable
