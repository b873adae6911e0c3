/*
 * Wraps one leaderboard User as an entry of the userList in UsersResponse.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.leaderboard.User

data class UserList(

	@SerializedName("user")
	val user: User? = null
)
