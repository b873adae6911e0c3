/*
 * One request body shared by many user actions, from room and lounge requests to notes and agenda
 * items. Every field defaults to null and none depends on another, so a caller sets only what its
 * action needs. The first fifteen fields are mutable; the last five are val and can be given only
 * through the constructor. sourceId is the only number and deleted the only boolean, and noted_id
 * and note_type keep snake_case keys.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName

data class UserInteractionRequest(

	@SerializedName("roomId")
	var roomId: String? = null,

	@SerializedName("roomChannelId")
	var roomChannelId: String? = null,

	@SerializedName("requestUserId")
	var requestUserId: String? = null,

	@SerializedName("accept")
	var accept: String? = null,

	@SerializedName("action")
	var action: String? = null,

	@SerializedName("noted_id")
	var noted_id: String? = null,

	@SerializedName("note_type")
	var note_type: String? = null,

	@SerializedName("target")
	var target: String? = null,

	@SerializedName("targetId")
	var targetId: String? = null,

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("loungeChannelId")
	var loungeChannelId: String? = null,

	@SerializedName("loungeChannelUserId")
	var loungeChannelUserId: String? = null,

	@SerializedName("sourceId")
	var sourceId: Int? = null,

	@SerializedName("webinarId")
	var webinarId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("moduleInstanceId")
	val moduleInstanceId: String? = null,

	@SerializedName("parentId")
	val parentId: String? = null,

	@SerializedName("deleted")
	val deleted: Boolean? = null,

	@SerializedName("attendeeId")
	val attendeeId: String? = null,

	@SerializedName("agendaId")
	val agendaId: String? = null
)
