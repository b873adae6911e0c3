package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One answer of a feed poll. */
data class OptionItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("isVote")
	var isVote: Boolean? = null,

	@SerializedName("voters")
	val voters: List<Any?>? = null
) : Serializable
