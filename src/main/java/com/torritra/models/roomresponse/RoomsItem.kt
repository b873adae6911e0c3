/*
 * Describes one room in a listing: branding, live and coded state, type, description, moderators
 * and ids.
 */
package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a whole room can go through Java serialization, which also needs each
 * moderatorData element's type to be serializable; every value, the start time included, is a
 * string, and only roomStartMilli, description and name are var.
 */
data class RoomsItem(

	@SerializedName("dominantColor")
	val dominantColor: String? = null,

	@SerializedName("exhibitorLogo")
	val exhibitorLogo: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("isLive")
	val isLive: String? = null,

	@SerializedName("roomStartMilli")
	var roomStartMilli: String? = null,

	@SerializedName("roomType")
	val roomType: String? = null,

	@SerializedName("isCoded")
	val isCoded: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("moderatorData")
	val moderatorData: List<com.torritra.models.tagging.ModeratorDataItem?>? = null,

	@SerializedName("isModerator")
	val isModerator: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("partnerId")
	val partnerId: String? = null,

	@SerializedName("name")
	var name: String? = null
) : Serializable
