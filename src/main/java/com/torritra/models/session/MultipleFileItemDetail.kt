/*
 * Describes one session file: stored and real names, format, and briefcase state, the only var
 * field.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class MultipleFileItemDetail(

	@SerializedName("realFilename")
	val realFilename: String? = null,

	@SerializedName("format")
	val format: String? = null,

	@SerializedName("isInBriefcase")
	var isInBriefcase: String? = null,

	@SerializedName("filename")
	val filename: String? = null
)
