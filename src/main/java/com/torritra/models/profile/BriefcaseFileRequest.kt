/*
 * Paged briefcase file query; showHidden is text, like BriefcaseFileItem.isHidden.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseFileRequest(

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("showHidden")
	var showHidden: String? = null
)
