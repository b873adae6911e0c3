/*
 * Paging query for notifications. It also sends userNotCount and orgNotCount, the same counts that
 * NotificationResponse returns.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationRequest(

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("userNotCount")
	var userNotCount: Int? = null,

	@SerializedName("orgNotCount")
	var orgNotCount: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null
)
