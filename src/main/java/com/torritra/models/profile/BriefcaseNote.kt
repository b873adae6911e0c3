/*
 * One briefcase note: its type and text, the note id under the key "notedId", and nested session,
 * attendee and speaker blocks. Each nested block is null when its key is absent.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseNote(

	@SerializedName("noteType")
	val noteType: String? = null,

	@SerializedName("agenda")
	val agenda: NoteAgenda? = null,

	@SerializedName("target")
	val target: NoteTarget? = null,

	@SerializedName("speaker")
	val speaker: NoteSpeaker? = null,

	@SerializedName("notes")
	val notes: String? = null,

	@SerializedName("notedId")
	val notedId: String? = null
)
