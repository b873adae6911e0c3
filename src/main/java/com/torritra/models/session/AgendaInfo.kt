package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers build it positionally (up to all 54 parameters), so the order below is theirs. The slots
 * from webinarId/agendaTypeId/isFeatured and the run from userRating to stageId are passed only as
 * null or "" by every caller and read by none.
 */
data class AgendaInfo(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("inMySchedule")
	var inMySchedule: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: Int? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("isLetUnregister")
	val isLetUnregister: String? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@SerializedName("isStream")
	val isStream: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@SerializedName("agendaTrackId")
	val agendaTrackId: String? = null,

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@SerializedName("webinarId")
	var webinarId: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("agendaTypeId")
	val agendaTypeId: Int? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("registrationCount")
	var registrationCount: String? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("isWaitlistAfterLimit")
	val isWaitlistAfterLimit: String? = null,

	@SerializedName("rating")
	val rating: String? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("isWaitlistRegistration")
	val isWaitlistRegistration: String? = null,

	@SerializedName("isFeatured")
	val isFeatured: String? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("fileName")
	val fileName: String? = null,

	@SerializedName("isRestricted")
	val isRestricted: Int? = null,

	@SerializedName("isModerateQna")
	val isModerateQna: String? = null,

	@SerializedName("customIframeBtnLabel")
	val customIframeBtnLabel: String? = null,

	@SerializedName("multipleFile")
	val multipleFile: String? = null,

	@SerializedName("preRecordedMuxUploadStatus")
	val preRecordedMuxUploadStatus: String? = null,

	@SerializedName("isRating")
	val isRating: Boolean? = null,

	@SerializedName("userRating")
	val userRating: String? = null,

	@SerializedName("preRecordedLiveM3u8Link")
	val preRecordedLiveM3u8Link: String? = null,

	@SerializedName("atPosition")
	val atPosition: String? = null,

	@SerializedName("customIframeLink")
	val customIframeLink: String? = null,

	@SerializedName("customIframeTitle")
	val customIframeTitle: String? = null,

	@SerializedName("streamKey")
	val streamKey: String? = null,

	@SerializedName("muxPlaybackId")
	val muxPlaybackId: String? = null,

	@SerializedName("muxAssetId")
	val muxAssetId: String? = null,

	@SerializedName("realFileName")
	val realFileName: String? = null,

	@SerializedName("timezone")
	val timezone: String? = null,

	@SerializedName("stageId")
	val stageId: String? = null,

	@SerializedName("isChatTagging")
	var isChatTagging: Boolean? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("engagementOptionAvailable")
	var engagementOptionAvailable: Boolean? = null
) : Serializable
