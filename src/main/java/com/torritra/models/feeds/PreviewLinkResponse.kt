/*
 * Link preview data for a url: its title, description, an ogImage address and a list of further
 * image addresses.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class PreviewLinkResponse(

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("ogImage")
	val ogImage: String? = null,

	@SerializedName("images")
	val images: List<String>? = null
)
