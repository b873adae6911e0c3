/*
 * A page of people as UserList wrappers, with the total page count.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class UsersResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("userList")
	val userList: List<UserList>? = null
)
