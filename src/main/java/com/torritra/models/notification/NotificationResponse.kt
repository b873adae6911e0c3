package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

	@SerializedName("list")
	val list: String? = null,

	@SerializedName("userNotCount")
	var userNotCount: Int? = null,

	@SerializedName("orgNotCount")
	var orgNotCount: Int? = null,

	@SerializedName("totalPages")
	val totalPages: String? = null
)
