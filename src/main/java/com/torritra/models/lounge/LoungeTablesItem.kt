package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoungeTablesItem(

	@SerializedName("loungeImage")
	var loungeImage: String? = null,

	@SerializedName("tableType")
	var tableType: String? = null,

	@SerializedName("channelUsers")
	val channelUsers: List<Any>? = null,

	@SerializedName("capacity")
	val capacity: String? = null,

	@SerializedName("topic")
	var topic: String? = null,

	@SerializedName("tableName")
	var tableName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("sourceId")
	var sourceId: Int? = null,

	@SerializedName("description")
	var description: String? = null
) : Serializable
