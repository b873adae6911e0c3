/*
 * One page of notifications whose items use the dorteRex ListItem type, with userNotCount and
 * orgNotCount. Here totalPages is text, not an Int.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

	@SerializedName("list")
	val list: List<com.torritra.models.dorteRex.ListItem>? = null,

	@SerializedName("userNotCount")
	var userNotCount: Int? = null,

	@SerializedName("orgNotCount")
	var orgNotCount: Int? = null,

	@SerializedName("totalPages")
	val totalPages: String? = null
)
