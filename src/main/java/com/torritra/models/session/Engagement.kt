package com.torritra.models.session

import xa.b_2

/**
 * All fields default to null, and isDefault is an Int, not a Boolean.
 */
data class Engagement(

	@b_2("name")
	val name: String? = null,

	@b_2("isDefault")
	val isDefault: Int? = null,

	@b_2("orderIndex")
	val orderIndex: Int? = null,

	@b_2("engagementMetaName")
	val engagementMetaName: String? = null,

	@b_2("embedCode")
	val embedCode: String? = null,

	@b_2("svgImage")
	val svgImage: String? = null
)
