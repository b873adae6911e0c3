/*
 * Models one agenda entry as SessionResponse lists it: registration limit, count and status, the
 * session's AgendaInfo, speakers, exhibitors, title and id. Being Serializable, each nested type
 * must be serializable too when the entry is written.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers build it positionally in this order. isRegistred is read and set through
 * isRegistred()/setRegistred(), as its callers (Kotlin and Java) do.
 */
data class AgendaItemItem(

	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("registrationCount")
	var registrationCount: String? = null,

	@SerializedName("isRegistred")
	private var isRegistred: String? = null,

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaInfo? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem>? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null,

	@SerializedName("exhibitors")
	var exhibitors: ArrayList<ExhibitorsItem>? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("agendaId")
	var agendaId: Int? = null
) : Serializable {
	/**
	 * Returns the stored string as Gson set it, or null when the key was missing.
	 */
	fun isRegistred(): String? = isRegistred

	/**
	 * Data-class equals, hashCode and copy include this property, so setting it changes equality.
	 */
	fun setRegistred(registred: String?) {
		isRegistred = registred
	}
}
