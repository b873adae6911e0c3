/*
 * Request body naming one feed post by its feedId string.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedDetailsRequst(

	@SerializedName("feedId")
	var feedId: String? = null
)
