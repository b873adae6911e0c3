/*
 * Describes one event subsection: label, meta name, category list, profile display options and
 * default sort order.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * categoryList is var and its entries may be null; switches such as showLoggedinProfileOnly arrive
 * as strings, while showProfile is a list of ShowProfileItem.
 */
data class EventSubsectionsItem(

	@SerializedName("showLoggedinProfileOnly")
	val showLoggedinProfileOnly: String? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("categoryList")
	var categoryList: List<CategoryListItem?>? = null,

	@SerializedName("eventSubectionMetaName")
	val eventSubectionMetaName: String? = null,

	@SerializedName("segregateProfileIntoTabs")
	val segregateProfileIntoTabs: String? = null,

	@SerializedName("showProfile")
	val showProfile: List<ShowProfileItem>? = null,

	@SerializedName("defaultSortOrder")
	val defaultSortOrder: String? = null,

	@SerializedName("showOnlineProfile")
	val showOnlineProfile: String? = null
)
