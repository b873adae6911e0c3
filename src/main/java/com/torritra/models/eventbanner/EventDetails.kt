/*
 * An event's details, reduced to its read-only numeric id.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventDetails(

	@SerializedName("id")
	val id: Int? = null
)
