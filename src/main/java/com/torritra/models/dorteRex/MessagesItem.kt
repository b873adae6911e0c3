package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures
import java.io.Serializable

data class MessagesItem(

	@SerializedName("localCreatdAt")
	val localCreatdAt: String? = null,

	@SerializedName("reactions")
	var reactions: List<Any>? = null,

	@SerializedName("userReaction")
	var userReaction: List<Any>? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("mediaId")
	var mediaId: String? = null,

	@SerializedName("mediaProvider")
	var mediaProvider: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("message")
	var message: List<MetaBlocksResponse>? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse>? = null,

	@SerializedName("isChatHighlighted")
	var isChatHighlighted: Boolean? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("createdAtMilli")
	val createdAtMilli: String? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("userType")
	var userType: String? = null,

	@SerializedName("isPinned")
	val isPinned: Boolean? = null,

	@SerializedName("pinned")
	var pinned: String? = null
) : Serializable
