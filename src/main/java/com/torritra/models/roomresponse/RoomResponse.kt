/*
 * Holds one page of rooms; totalPages is a String, so a JSON 3 arrives as "3".
 */
package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName

data class RoomResponse(

	@SerializedName("rooms")
	val rooms: List<RoomsItem?>? = null,

	@SerializedName("totalPages")
	val totalPages: String? = null
)
