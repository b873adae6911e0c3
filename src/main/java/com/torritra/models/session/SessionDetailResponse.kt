/*
 * Holds the data of a session's detail screen: the AgendaInfoDetail, engagements, registration
 * state, exhibitors, speakers, survey and feed id.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Types differ from AgendaItemItem for the same keys: registrationLimit and registrationCount are
 * Int, isRegistrationUnlimited is Boolean and agendaId is String, so values moved between the two
 * must be converted.
 */
data class SessionDetailResponse(

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaInfoDetail? = null,

	@SerializedName("engagements")
	val engagements: List<Engagement>? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: Int? = null,

	@SerializedName("registrationCount")
	var registrationCount: Int? = null,

	@SerializedName("isRegistred")
	val isRegistred: String? = null,

	@SerializedName("registrationStatus")
	val registrationStatus: String? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("exhibitors")
	var exhibitors: List<ExhibitorsItemDetail>? = null,

	@SerializedName("agendaId")
	var agendaId: String? = null,

	@SerializedName("isModerateQna")
	var isModerateQna: Boolean? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("survey")
	var survey: Survey? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItemDetail>? = null
)
