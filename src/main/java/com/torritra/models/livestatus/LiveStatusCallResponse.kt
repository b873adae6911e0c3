/*
 * Live-status poll result: the unread counts, and whether an agenda session, a room and the lounge
 * are live right now.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

data class LiveStatusCallResponse(

	@SerializedName("count")
	val count: Count? = null,

	@SerializedName("agendaIsLive")
	val agendaIsLive: Boolean? = null,

	@SerializedName("roomIsLive")
	val roomIsLive: Boolean? = null,

	@SerializedName("isLoungeLive")
	val isLoungeLive: Boolean? = null
)
