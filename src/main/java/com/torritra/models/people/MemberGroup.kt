/*
 * A named group; id is non-null and keeps its empty default when the key is absent.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class MemberGroup(

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("id")
	var id: String = ""
)
