/*
 * One page of feeds: an ArrayList of FeedsItem and the totalPages count.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("feeds")
	val feeds: ArrayList<FeedsItem>? = null
)
