/*
 * Request body for creating a feed post. Fields for text, image, video, link, poll and
 * introduction posts sit side by side in one class, all of them nullable. metaBlocks holds the
 * description's MetaBlocks and defaults to an empty list.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.MetaBlocks

/**
 * Two Kotlin names differ from their JSON keys: templateType is sent as isTemplateType and
 * template as feedIntroductionTemplate. pollStartMilli and pollEndMilli are Long millisecond
 * values, and customTag and options are lists whose elements the caller supplies.
 */
data class FeedPostRequest(

	@SerializedName("metaBlocks")
	val metaBlocks: ArrayList<MetaBlocks> = ArrayList(),

	@SerializedName("feedType")
	var feedType: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("imageUrl")
	var imageUrl: String? = null,

	@SerializedName("videoSubType")
	var videoSubType: String? = null,

	@SerializedName("customTag")
	var customTag: ArrayList<String>? = null,

	@SerializedName("pollStartMilli")
	var pollStartMilli: Long? = null,

	@SerializedName("other")
	var other: String? = null,

	@SerializedName("options")
	var options: List<Any>? = null,

	@SerializedName("info")
	var info: String? = null,

	@SerializedName("pollQuestion")
	var pollQuestion: String? = null,

	@SerializedName("url")
	var url: String? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("image")
	var image: String? = null,

	@SerializedName("imageWidth")
	var imageWidth: Int? = null,

	@SerializedName("imageHeight")
	var imageHeight: Int? = null,

	@SerializedName("video")
	var video: String? = null,

	@SerializedName("introType")
	var introType: String? = null,

	@SerializedName("isTemplateType")
	var templateType: String? = null,

	@SerializedName("feedIntroductionTemplate")
	var template: String? = null,

	@SerializedName("pollEndMilli")
	var pollEndMilli: Long? = null,

	@SerializedName("pollType")
	var pollType: String? = null
)
