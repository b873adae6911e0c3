/*
 * Request body shared by feed calls. It carries post and comment ids, like state, comment text
 * with metaBlocks, search input, feature filters, sorting, report type, interest, a poll vote and
 * paging.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedRequest(

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("commentId")
	var commentId: String? = null,

	@SerializedName("isLike")
	@set:JvmName("setIsLike")
	var isLike: String? = null,

	@SerializedName("feedComment")
	var feedComment: String? = null,

	@SerializedName("metaBlocks")
	var metaBlocks: List<Any>? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("feature")
	var feature: ArrayList<String>? = null,

	@SerializedName("sorting")
	var sorting: Int? = null,

	@SerializedName("like")
	var like: String? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("reportType")
	var reportType: String? = null,

	@SerializedName("interested")
	var interested: Boolean? = null,

	@SerializedName("current_Page")
	var current_Page: Int? = null,

	@SerializedName("optionId")
	val optionId: String? = null,

	@SerializedName("pollType")
	val pollType: String? = null
)
