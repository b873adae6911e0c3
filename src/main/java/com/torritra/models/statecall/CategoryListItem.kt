/*
 * Holds one exhibitor category name with its section and subsection ids, both strings.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class CategoryListItem(

	@SerializedName("exhibitorCategoryName")
	val exhibitorCategoryName: String? = null,

	@SerializedName("eventSubsectionId")
	val eventSubsectionId: String? = null,

	@SerializedName("eventSectionId")
	val eventSectionId: String? = null
)
