/*
 * One event in an event list: its ids and name, address, logo and banner images, and start and end
 * times as milliseconds.
 */
package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a whole item can pass through Java serialization.
 */
data class EventListItem(

	@SerializedName("startTimeMilli")
	val startTimeMilli: Long? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: Long? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("logoImage")
	val logoImage: String? = null,

	@SerializedName("organiserId")
	var organiserId: Int? = null,

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("bannerImage")
	val bannerImage: String? = null,

	@SerializedName("name")
	var name: String? = null
) : Serializable
