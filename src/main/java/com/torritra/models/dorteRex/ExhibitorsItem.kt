package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExhibitorsItem(

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("boothSize")
	val boothSize: String? = null,

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("exhibitorId")
	var exhibitorId: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	/** The list row kind the booth is drawn with: 1 large, 2 medium, 3 small (set from boothSize). */
	var viewType: Int? = null
) : Serializable
