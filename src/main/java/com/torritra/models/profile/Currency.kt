/*
 * Reply holding only a currency symbol, as text.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class Currency(

	@SerializedName("symbol")
	val symbol: String? = null
)
