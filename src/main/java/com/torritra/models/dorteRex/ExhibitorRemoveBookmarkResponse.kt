/*
 * Reply holding only a moduleId string.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorRemoveBookmarkResponse(

	@SerializedName("moduleId")
	val moduleId: String? = null
)
