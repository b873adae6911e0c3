/*
 * A named template with a nullable isSelected flag.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class TemplateVo(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("name")
	var name: String? = null
)
