/*
 * Reply listing the filter entries as plain strings under "listFilter".
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class PeopleFilterResponse(

	@SerializedName("listFilter")
	val listFilter: List<String>? = null
)
