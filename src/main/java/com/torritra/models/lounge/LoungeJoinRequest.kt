/*
 * Body sent to take a seat: the lounge table, a numeric source id and the chosen seat number.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungeJoinRequest(

	@SerializedName("loungeTableId")
	var loungeTableId: String? = null,

	@SerializedName("sourceId")
	var sourceId: Int? = null,

	@SerializedName("seatNumber")
	var seatNumber: Int? = null
)
