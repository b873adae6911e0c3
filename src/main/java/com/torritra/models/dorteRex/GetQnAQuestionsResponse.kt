/*
 * Q&A questions as ListItem rows; totalPages arrives as a String, not an Int.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetQnAQuestionsResponse(

	@SerializedName("totalPages")
	val totalPages: String? = null,

	@SerializedName("list")
	val list: List<ListItem>? = null
)
