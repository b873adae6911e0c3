/*
 * Holds one bought ticket's price as an Int, null when the JSON omits it.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class TicketsItem(

	@SerializedName("price")
	val price: Int? = null
)
