package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

/**
 * The user of a lounge seat event on the "loungepage" socket channel: who joined or left
 * (joinedUserId, userId) and the seat and profile details shown at the table.
 */
data class LoungeSeatUser(

	@SerializedName("joinedUserId")
	val joinedUserId: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("details")
	val details: LoungeSeatUserDetails? = null
)
