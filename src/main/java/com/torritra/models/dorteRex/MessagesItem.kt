package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures
import java.io.Serializable

/**
 * A socket message is built positionally in this order (the first seventeen parameters).
 */
data class MessagesItem(
	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("userReaction")
	var userReaction: ArrayList<Int?>? = null,

	@SerializedName("eventId")
	val eventId: Int? = null,

	@SerializedName("createdAtMilli")
	val createdAtMilli: String? = null,

	@SerializedName("reactions")
	var reactions: ArrayList<ReactionsItem>? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isChatHighlighted")
	var isChatHighlighted: Boolean? = null,

	@SerializedName("userType")
	var userType: String? = null,

	@SerializedName("pinned")
	var pinned: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("isPinned")
	val isPinned: String? = null,

	@SerializedName("localCreatdAt")
	val localCreatdAt: String? = null,

	@SerializedName("_id")
	val _id: String? = null
) : Serializable
