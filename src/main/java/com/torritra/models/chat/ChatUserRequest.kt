/*
 * Paging, search and sort body for the chat list. Page fields and sort are nullable Ints and stay
 * null unless set.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatUserRequest(

	@SerializedName("pageSize")
	var pageSize: Int? = null,

	@SerializedName("pageNumber")
	var pageNumber: Int? = null,

	@SerializedName("searchInput")
	var searchInput: String? = null,

	@SerializedName("sort")
	var sort: Int? = null
)
