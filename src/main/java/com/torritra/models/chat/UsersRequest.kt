package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/** Body of chat/get-users: the search text and the page (1-based) of people to write to. */
data class UsersRequest(

	@SerializedName("searchInput")
	var searchInput: String? = null,

	@SerializedName("pageNumber")
	var pageNumber: Int? = null,

	@SerializedName("pageSize")
	var pageSize: Int? = null
)
