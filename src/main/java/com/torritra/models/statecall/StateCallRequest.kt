/*
 * Request body filled field by field through mutable properties; Gson writes the snake_case keys
 * event_id, app_version and device_type exactly as named, and event id and language are numbers.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class StateCallRequest(

	@SerializedName("source")
	var source: String? = null,

	@SerializedName("event_id")
	var event_id: Int? = null,

	@SerializedName("app_version")
	var app_version: String? = null,

	@SerializedName("device_type")
	var device_type: String? = null,

	@SerializedName("language")
	var language: Int? = null
)
