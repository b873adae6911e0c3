/*
 * Describes one product file: its stored and real file names, format, type id, type and type name,
 * briefcase type, and hidden and active flags.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * isHidden is a String while isActive is a Boolean, so the two flags are read differently.
 * progress is a nullable var that can be changed on the item after it is built.
 */
data class ProductFilesModel(

	@SerializedName("filename")
	var filename: String? = null,

	@SerializedName("format")
	var format: String? = null,

	@SerializedName("real_filename")
	var real_filename: String? = null,

	@SerializedName("typeId")
	var typeId: String? = null,

	@SerializedName("briefcaseType")
	var briefcaseType: String? = null,

	@SerializedName("isHidden")
	val isHidden: String? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("typeName")
	val typeName: String? = null,

	@SerializedName("progress")
	var progress: Int? = null
)
