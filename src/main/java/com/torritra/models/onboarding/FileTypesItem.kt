package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/** One file type a file field accepts (FieldProperties.fileTypes): its name and whether it is on. */
data class FileTypesItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("value")
	val value: Boolean? = null
)
