/*
 * Gson-mapped session record; every field is nullable and stays null when its JSON key is missing.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * defaultPosition is typed Any, so Gson fills it with whatever JSON shape arrives, such as a
 * Double for a number.
 */
data class Data(

	@SerializedName("createdAt")
	val createdAt: Long? = null,

	@SerializedName("defaultPosition")
	val defaultPosition: Any? = null,

	@SerializedName("delay")
	val delay: Int? = null,

	@SerializedName("pos")
	val pos: Int? = null,

	@SerializedName("entId")
	val entId: String? = null,

	@SerializedName("ctx")
	val ctx: Int? = null,

	@SerializedName("meta")
	val meta: Meta? = null,

	@SerializedName("ent")
	val ent: Int? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("ctxId")
	val ctxId: String? = null
)
