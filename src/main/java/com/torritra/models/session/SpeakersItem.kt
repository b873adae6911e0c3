/*
 * Describes one speaker, used both in agenda entries and in SpeakerResponse, with images,
 * descriptions, ids and bookmark state.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some data sits under two keys: isBookmark is Boolean while bookmark is String, id beside
 * speakerId, shortDescription beside shortDesc; each is parsed on its own and may be null while
 * its twin is set.
 */
data class SpeakersItem(

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("shortDescription")
	val shortDescription: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("agendaId")
	var agendaId: String? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	@SerializedName("dominantColor")
	val dominantColor: String? = null,

	@SerializedName("profileImgMySch")
	val profileImgMySch: String? = null,

	@SerializedName("speakerId")
	val speakerId: String? = null,

	@SerializedName("shortDesc")
	val shortDesc: String? = null,

	@SerializedName("bookmark")
	val bookmark: String? = null
) : Serializable
