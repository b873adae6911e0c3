package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The session a briefcase note was taken on. */
data class NoteAgenda(

	@SerializedName("agenda_date")
	val agenda_date: Date? = null,

	@SerializedName("name")
	val name: String? = null
)
