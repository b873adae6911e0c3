/*
 * A page of exhibitors as a mutable ArrayList, with totalPages and count; only count is read-only.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorListResponse(

	@SerializedName("exhibitors")
	var exhibitors: ArrayList<ExhibitorsItem>? = null,

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("count")
	val count: Int? = null
)
