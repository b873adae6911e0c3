/*
 * Holds the full detail of one agenda session, as SessionDetailResponse carries it in agendaInfo:
 * stream and player settings, registration windows and limits, timing, media and rating. Times are
 * strings, flags are mostly Int, and every field stays null when its key is missing.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Types differ from AgendaInfo for the same keys: isSelfHosted is Boolean, isLetUnregister is Int,
 * isRating is Int where AgendaInfo has Boolean, userRating is Float and multipleFile is a list of
 * MultipleFileItemDetail instead of one string, so values can't be copied across without
 * conversion; a JSON 4.5 in userRating reads as 4.5f here but as "4.5" in AgendaInfo. Only
 * webinarId, id, description, location and type are var.
 */
data class AgendaInfoDetail(

	@SerializedName("webinarId")
	var webinarId: String? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: Int? = null,

	@SerializedName("multipleFile")
	val multipleFile: List<MultipleFileItemDetail>? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: Boolean? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("isLetUnregister")
	val isLetUnregister: Int? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: Int? = null,

	@SerializedName("isStream")
	val isStream: Int? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: Int? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: Int? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("isWaitlistAfterLimit")
	val isWaitlistAfterLimit: String? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("isWaitlistRegistration")
	val isWaitlistRegistration: Int? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("isRestricted")
	val isRestricted: Int? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("isChatTagging")
	val isChatTagging: Boolean? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("isRating")
	val isRating: Int? = null,

	@SerializedName("userRating")
	val userRating: Float? = null,

	@SerializedName("preRecordedLiveM3u8Link")
	val preRecordedLiveM3u8Link: String? = null
)
