/*
 * One banner of an event: its image file name and a link.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerItem(

	@SerializedName("imgFileName")
	val imgFileName: String? = null,

	@SerializedName("link")
	val link: String? = null
)
