/*
 * Validation reply for a room join, carrying a single code string.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

data class JoinRoomValidationResponse(

	@SerializedName("code")
	var code: String? = null
)
