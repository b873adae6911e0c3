/*
 * Holds the returned filter entries; the list and any entry may be null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SessionFilterResponse(

	@SerializedName("tags")
	val tags: List<SessionFilterTag?>? = null
)
