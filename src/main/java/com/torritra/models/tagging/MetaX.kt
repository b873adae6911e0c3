package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

/** The picture details of a tag suggestion, by its context (person, session, booth, room, lounge). */
data class MetaX(

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("tableType")
	val tableType: String? = null,

	@SerializedName("lounge_image")
	val lounge_image: String? = null
)
