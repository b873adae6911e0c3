/*
 * One product video: its link and type, a caption, a separate youtube_link and a thumb value.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ProductVideoModel(

	@SerializedName("link")
	var link: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("caption")
	var caption: String? = null,

	@SerializedName("youtube_link")
	var youtube_link: String? = null,

	@SerializedName("thumb")
	var thumb: String? = null
)
