/*
 * Wraps the single lounge table whose seated people were requested.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungePeopleResponse(

	@SerializedName("loungeTable")
	val loungeTable: LoungeTablesItem? = null
)
