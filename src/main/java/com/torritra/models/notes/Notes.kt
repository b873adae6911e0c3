/*
 * A note made of its text, its type, its own id, and the target it belongs to.
 */
package com.torritra.models.notes

import com.google.gson.annotations.SerializedName

data class Notes(

	@SerializedName("notes")
	var notes: String? = null,

	@SerializedName("noteType")
	var noteType: String? = null,

	@SerializedName("noteId")
	var noteId: String? = null,

	@SerializedName("target")
	var target: String? = null
)
