/*
 * One session listed in a person's detail (PeopleDetailResponse.agendas). It holds the session's
 * times, place, speakers and exhibitors, its registration window, limits and counts, and its
 * stream and player settings. It also holds per-user state such as registration and whether the
 * session is in the schedule. Nearly every flag and number arrives as text; only isRating is a
 * Boolean.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.SpeakersItem

/**
 * Four properties differ from their JSON keys: registered reads "isRegistred", isInMySchedule
 * reads "inMySchedule", and the two waitlist flags read keys spelled "isWaitlist…". Changing a key
 * means that value is no longer parsed and stays null. The ...Milli values, registrationLimit and
 * registrationCount are strings, so they must be parsed before any arithmetic or comparison;
 * compared as text, "900" sorts after "1000". location, name, registered and registrationStatus
 * are var and take part in equals, so changing them changes hashCode.
 */
data class AgendasItem(

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem?>? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("isRegistred")
	var registered: String? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("inMySchedule")
	val isInMySchedule: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: String? = null,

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
	val isRegistrationStatusOpen: String? = null,

	@SerializedName("agendaTrackId")
	val agendaTrackId: String? = null,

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
	val isWaitListAfterLimit: String? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("isWaitlistRegistration")
	val isWaitListRegistration: String? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("fileName")
	val fileName: String? = null,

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

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null,

	@SerializedName("exhibitors")
	val exhibitors: ArrayList<ExhibitorsItem>? = null
)
