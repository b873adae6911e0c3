package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class UsersResponse(

	@SerializedName("totalPages")
	var totalPages: Int = 0,

	@SerializedName("userList")
	val userList: List<UserList> = emptyList()
)
