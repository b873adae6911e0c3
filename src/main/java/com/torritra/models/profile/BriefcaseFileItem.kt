package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/** One file of the user's briefcase (BriefcaseFileResponse.list). */
data class BriefcaseFileItem(

	@SerializedName("filename")
	val filename: String? = null,

	@SerializedName("realFilename")
	val realFilename: String? = null,

	@SerializedName("typeId")
	val typeId: String? = null,

	@SerializedName("briefcaseType")
	val briefcaseType: String? = null,

	@SerializedName("isHidden")
	val isHidden: String? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("typeName")
	val typeName: String? = null
)
