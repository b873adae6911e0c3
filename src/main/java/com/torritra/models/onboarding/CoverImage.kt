/*
 * One cover image choice: its file name and its template flag, both kept as text.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CoverImage(

	@SerializedName("isTemplateType")
	val isTemplateType: String? = null,

	@SerializedName("name")
	var name: String? = null
)
