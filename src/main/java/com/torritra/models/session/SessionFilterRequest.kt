/*
 * Asks for filter entries of one type, narrowed by a search text.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SessionFilterRequest(

	@SerializedName("search")
	var search: String? = null,

	@SerializedName("type")
	var type: String? = null
)
