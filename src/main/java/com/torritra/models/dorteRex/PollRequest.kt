/*
 * Request body for poll calls. It carries paging values (limit, currentPage), the module, channel
 * and session a poll belongs to, and the poll, option, action and question being sent. Every field
 * is nullable and defaults to null, so a caller fills only the values its call needs.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * options is List<Any>, so Gson serialises whatever element objects the caller puts in it.
 */
data class PollRequest(

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("moduleId")
	var moduleId: String? = null,

	@SerializedName("moduleType")
	var moduleType: String? = null,

	@SerializedName("channelId")
	var channelId: String? = null,

	@SerializedName("sessionId")
	var sessionId: Int? = null,

	@SerializedName("pollId")
	var pollId: String? = null,

	@SerializedName("action")
	var action: String? = null,

	@SerializedName("pollQuestion")
	var pollQuestion: String? = null,

	@SerializedName("options")
	var options: List<Any>? = null,

	@SerializedName("optionsUpdate")
	var optionsUpdate: String? = null,

	@SerializedName("optionId")
	var optionId: String? = null,

	@SerializedName("pollType")
	var pollType: String? = null
)
