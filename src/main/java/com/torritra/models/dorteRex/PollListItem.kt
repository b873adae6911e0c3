package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PollListItem(

	@SerializedName("pollStatus")
	var pollStatus: String? = null,

	@SerializedName("option")
	var option: List<Any>? = null,

	@SerializedName("showPollReuslt")
	var showPollReuslt: String? = null,

	@SerializedName("selectedOptions")
	val selectedOptions: HashMap<String, String>? = null,

	@SerializedName("pollId")
	var pollId: String? = null,

	@SerializedName("sessionPollStatusType")
	var sessionPollStatusType: String? = null,

	@SerializedName("pollResultAPI")
	var pollResultAPI: String? = null,

	@SerializedName("pollResult")
	var pollResult: List<Any>? = null,

	@SerializedName("totalHits")
	var totalHits: Int? = null,

	@SerializedName("pollQuestion")
	var pollQuestion: String? = null,

	@SerializedName("result")
	var result: String? = null,

	@SerializedName("isPollHighlighted")
	var isPollHighlighted: Boolean? = null,

	@SerializedName("isShowPollReuslt")
	val isShowPollReuslt: Boolean? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("pollType")
	var pollType: String? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("modifiedDate")
	val modifiedDate: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("createdBy")
	val createdBy: String? = null,

	@SerializedName("pollResultApi")
	val pollResultApi: String? = null,

	@SerializedName("answerMap")
	val answerMap: String? = null
) : Serializable
