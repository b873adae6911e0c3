/*
 * Paging query for the user's sessions by page number, including the time zone.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class MySessionRequest(

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("time_zone")
	var time_zone: String? = null
)
