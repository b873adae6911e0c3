/*
 * Reply holding the notes under the key "list"; it carries no page count.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseNoteResponse(

	@SerializedName("list")
	val list: List<BriefcaseNote>? = null
)
