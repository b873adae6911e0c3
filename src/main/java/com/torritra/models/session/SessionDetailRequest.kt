/*
 * Asks for one session's detail by agenda_id and a stream flag.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SessionDetailRequest(

	@SerializedName("agenda_id")
	var agenda_id: Int? = null,

	@SerializedName("is_stream")
	var is_stream: Boolean? = null
)
