package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The meta of a received block: the mentioned entity's type code, its id and whether it is disabled. */
data class MetaResponse(

	@SerializedName("c")
	val c: String? = null,

	@SerializedName("cId")
	val cId: String? = null,

	@SerializedName("isDisable")
	val disable: Boolean? = null
) : Serializable {
	fun isDisable(): Boolean = disable == true
}
