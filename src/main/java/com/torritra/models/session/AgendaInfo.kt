package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class AgendaInfo(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("engagementOptionAvailable")
	var engagementOptionAvailable: String? = null,

	@SerializedName("atPosition")
	val atPosition: Int? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("webinarId")
	var webinarId: String? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: Int? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("preRecordedLiveM3u8Link")
	val preRecordedLiveM3u8Link: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("inMySchedule")
	val inMySchedule: String? = null,

	@SerializedName("isChatTagging")
	var isChatTagging: String? = null,

	@SerializedName("isStream")
	val isStream: String? = null
)
