/*
 * Gson model of one web tab: its label, section meta name and id, the mongodbIds it is visible to,
 * and its subsections. The visibleTo list may hold null entries, so check each element, not only
 * the list.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class WebTabItem(

	@SerializedName("eventSectionMetaName")
	val eventSectionMetaName: String? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("visibleTo")
	val visibleTo: List<VisibleToItem?>? = null,

	@SerializedName("eventSubsections")
	val eventSubsections: List<EventSubsectionsItem>? = null,

	@SerializedName("eventSectionId")
	val eventSectionId: String? = null
)
