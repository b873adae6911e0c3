/*
 * A pinned chat message with the sender's userId, id, first and last names and profile pictures,
 * plus the message text and its MetaBlocksResponse blocks.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

/**
 * A PinnedChatItem built in code without blocks gets a fresh empty mBlocks list.
 */
data class PinnedChatItem(

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null
)
