/*
 * One page of briefcase files with totalPages; each is null when its key is absent.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseFileResponse(

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("list")
	val list: List<BriefcaseFileItem?>? = null
)
