package com.torritra.models.session

import xa.b_2

/**
 * Every field defaults to null; defaultPosition is typed Any, so callers must check its runtime
 * type.
 */
data class Data(

	@b_2("createdAt")
	val createdAt: Long? = null,

	@b_2("defaultPosition")
	val defaultPosition: Any? = null,

	@b_2("delay")
	val delay: Int? = null,

	@b_2("pos")
	val pos: Int? = null,

	@b_2("entId")
	val entId: String? = null,

	@b_2("ctx")
	val ctx: Int? = null,

	@b_2("meta")
	val meta: Meta? = null,

	@b_2("ent")
	val ent: Int? = null,

	@b_2("_id")
	val id: String? = null,

	@b_2("ctxId")
	val ctxId: String? = null
)
