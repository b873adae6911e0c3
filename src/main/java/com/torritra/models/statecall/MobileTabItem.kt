/*
 * Gson model of one mobile tab: its label and the event section meta name it points to.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class MobileTabItem(

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("eventSectionMetaName")
	val eventSectionMetaName: String? = null
)
