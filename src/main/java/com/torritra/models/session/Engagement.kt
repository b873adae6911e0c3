/*
 * Gson-mapped engagement entry whose fields are all nullable and default to null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * isDefault is an Int rather than a Boolean, so the JSON must send it as a number.
 */
data class Engagement(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("isDefault")
	val isDefault: Int? = null,

	@SerializedName("orderIndex")
	val orderIndex: Int? = null,

	@SerializedName("engagementMetaName")
	val engagementMetaName: String? = null,

	@SerializedName("embedCode")
	val embedCode: String? = null,

	@SerializedName("svgImage")
	val svgImage: String? = null
)
