/*
 * One body shape for the contest calls. It covers feed and contest ids, paging by page and limit,
 * filters such as type, status and contestType, and an entry's content: comment, video, image,
 * reason and answers. Unset fields stay null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * answers reuses QuizContestItem and OptionsItem, the same types that QuizContestResponse lists.
 */
data class ContestRequest(

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("contestId")
	var contestId: String? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("status")
	var status: String? = null,

	@SerializedName("contestType")
	var contestType: String? = null,

	@SerializedName("reason")
	var reason: String? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("video")
	var video: String? = null,

	@SerializedName("image")
	var image: String? = null,

	/** A quiz's questions as answered: each with its options, the chosen one marked isChecked "YES". */
	@SerializedName("answers")
	var answers: List<QuizContestItem>? = null
)
