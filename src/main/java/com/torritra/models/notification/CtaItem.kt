/*
 * An entry holding only a label string.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class CtaItem(

	@SerializedName("label")
	val label: String? = null
)
