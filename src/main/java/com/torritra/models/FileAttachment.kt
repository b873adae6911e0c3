package com.torritra.models

import com.google.gson.annotations.SerializedName

/**
 * One file a person attached to a profile field; isInBrifcase is "YES" once the viewer saved it
 * to the briefcase.
 */
data class FileAttachment(

	@SerializedName("filename")
	val filename: String? = null,

	@SerializedName("realFilename")
	val realFilename: String? = null,

	@SerializedName("format")
	val format: String? = null,

	@SerializedName("isInBriefcase")
	var isInBrifcase: String? = null
)
