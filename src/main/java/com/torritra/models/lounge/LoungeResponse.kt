/*
 * One page of lounge tables together with the total page count.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungeResponse(

	@SerializedName("loungeTables")
	val loungeTables: List<LoungeTablesItem>? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null
)
