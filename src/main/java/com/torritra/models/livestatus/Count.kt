/*
 * Unread notification and chat counts from the live-status call. Each count is null when its key
 * is absent.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

data class Count(

	@SerializedName("notificationCount")
	val notificationCount: Int? = null,

	@SerializedName("chatCount")
	val chatCount: Int? = null
)
