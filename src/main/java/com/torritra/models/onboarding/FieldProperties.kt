package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Settings of one profile field: digits only (isNumber "1"), its length or row-count limits, the
 * extra "None"/"Other" options, the group's type name and add-button label, the upload file types.
 */
data class FieldProperties(

	@SerializedName("isNumber")
	val isNumber: String? = null,

	@SerializedName("length")
	var length: FieldLength? = null,

	@SerializedName("includeBlank")
	val includeBlank: String? = null,

	@SerializedName("includeOtherOption")
	val includeOtherOption: String? = null,

	@SerializedName("fieldTypeName")
	val fieldTypeName: String? = null,

	@SerializedName("fieldTypeNameLang")
	val fieldTypeNameLang: Map<String, String>? = null,

	@SerializedName("buttonLabel")
	val buttonLabel: String? = null,

	@SerializedName("buttonLabelLang")
	val buttonLabelLang: Map<String, String>? = null,

	@SerializedName("fileTypes")
	val fileTypes: List<FileTypesItem?>? = null
)
