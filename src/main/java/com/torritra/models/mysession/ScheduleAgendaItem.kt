/*
 * One agenda session in the user's schedule: times, speakers, location, stream and player
 * settings, registration rules, and rating state. Most flags arrive as strings (isStream,
 * isSelfHosted, isRegistred, isLetUnregister). Only isRating is a Boolean, and
 * isRegistrationStatusOpen and streamTypeId are Ints, so each must be tested in its own type. The
 * property isInMySchedule reads the key inMySchedule, while every other property matches its key.
 * location and name are the only var fields.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.SpeakersItem

/**
 * Registration spreads over several fields: limit, count, the unlimited flag, the waitlist flags
 * and the start and end times. All of them are strings that must be converted before any numeric
 * comparison.
 */
data class ScheduleAgendaItem(

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem>? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("inMySchedule")
	val isInMySchedule: String? = null,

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
	val description: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("registrationCount")
	val registrationCount: String? = null,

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

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("fileName")
	val fileName: String? = null,

	@SerializedName("isRating")
	val isRating: Boolean? = null,

	@SerializedName("realFileName")
	val realFileName: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("isRegistred")
	val isRegistred: String? = null,

	@SerializedName("registrationStatus")
	val registrationStatus: String? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null
)
