/*
 * Body for an action on a briefcase file. It repeats BriefcaseFileItem's filename, realFilename,
 * briefcaseType, typeId and type, plus the action text.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseActionRequest(

	@SerializedName("filename")
	var filename: String? = null,

	@SerializedName("realFilename")
	var realFilename: String? = null,

	@SerializedName("briefcaseType")
	var briefcaseType: String? = null,

	@SerializedName("typeId")
	var typeId: String? = null,

	@SerializedName("action")
	var action: String? = null,

	@SerializedName("type")
	var type: String? = null
)
