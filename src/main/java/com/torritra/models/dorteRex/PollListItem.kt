package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

/**
 * Callers build it positionally in this order (a socket poll, a stage poll, a new live poll).
 */
data class PollListItem(
	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("pollType")
	var pollType: String? = null,

	/** Whether the results are shown ("YES"/"NO"); Java sets it as setShowPollReuslt, Kotlin also as showPollReuslt. */
	@SerializedName("isShowPollReuslt")
	var isShowPollReuslt: String? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("eventId")
	val eventId: Int? = null,

	@SerializedName("modifiedDate")
	val modifiedDate: String? = null,

	@SerializedName("totalHits")
	var totalHits: Int? = null,

	@SerializedName("organiserId")
	val organiserId: Int? = null,

	@SerializedName("selectedOptions")
	val selectedOptions: HashMap<String, String>? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("pollQuestion")
	var pollQuestion: String? = null,

	@SerializedName("createdBy")
	val createdBy: String? = null,

	@SerializedName("option")
	var option: ArrayList<GetOptionItem>? = null,

	@SerializedName("sessionPollStatusType")
	var sessionPollStatusType: String? = null,

	/** Each option's vote count by option id (an object; the poll page reads it as a LinkedTreeMap). */
	@SerializedName("pollResultApi")
	val pollResultApi: Any? = null,

	@SerializedName("answerMap")
	val answerMap: LinkedTreeMap<String, Any>? = null,

	@SerializedName("result")
	var result: HashMap<String, Any>? = null,

	@SerializedName("isPollHighlighted")
	var isPollHighlighted: Boolean = false,

	@SerializedName("pollStatus")
	var pollStatus: String? = null,

	@SerializedName("pollId")
	var pollId: String? = null,

	@SerializedName("pollResultAPI")
	var pollResultAPI: Any? = null,

	@SerializedName("pollResult")
	var pollResult: LinkedTreeMap<String, Any>? = null
) : Serializable {
	/** The name the poll page and its option clicks set isShowPollReuslt by (one value, not stored twice). */
	var showPollReuslt: String?
		get() = isShowPollReuslt
		@JvmName("setShowPollReusltValue") set(value) { isShowPollReuslt = value }
}
