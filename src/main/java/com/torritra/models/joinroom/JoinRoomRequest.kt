/*
 * Join request naming a room by roomId, together with its code string.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

data class JoinRoomRequest(

	@SerializedName("roomId")
	var roomId: String? = null,

	@SerializedName("code")
	var code: String? = null
)
