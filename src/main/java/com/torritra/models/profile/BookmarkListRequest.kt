/*
 * Body for one page of bookmarks of one moduleType; limit and page are fixed once the body is
 * built.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BookmarkListRequest(

	@SerializedName("moduleType")
	var moduleType: String? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("page")
	val page: Int? = null
)
