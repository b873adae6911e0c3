/*
 * Request body shared by Q&A calls. It carries the question or answer text, the ids of the feed,
 * question, comment and agenda, the module and channel, and paging, sort, status and action
 * values.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Two paging pairs exist, current_page and currentPage, each under its own JSON key, so a caller
 * must fill the one its call reads. upvote is typed Any like isAnonymous, so Gson writes whatever
 * value was set.
 */
data class QnARequest(

	@SerializedName("feedId")
	var feedId: String? = null,

	/** A session's question sends true/false, a booth's or room's 1/0 (ClickHandler). */
	@SerializedName("isAnonymous")
	var isAnonymous: Any? = null,

	@SerializedName("question")
	var question: String? = null,

	@SerializedName("moduleId")
	var moduleId: String? = null,

	@SerializedName("moduleType")
	var moduleType: String? = null,

	@SerializedName("channelId")
	var channelId: String? = null,

	@SerializedName("action")
	var action: Int? = null,

	@SerializedName("questionId")
	var questionId: String? = null,

	@SerializedName("agenda_id")
	var agenda_id: Int? = null,

	@SerializedName("commentId")
	var commentId: String? = null,

	@SerializedName("current_page")
	var current_page: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("status")
	var status: Int? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("upvote")
	var upvote: Any? = null,

	@SerializedName("answer")
	var answer: String? = null
)
