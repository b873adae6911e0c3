package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.MetaBlocksResponse
import java.io.Serializable

data class CommentsItem(

	@SerializedName("user")
	var user: UserResponseVo? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse>? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("answer")
	var answer: String? = null,

	@SerializedName("isQnAHighlighted")
	val isQnAHighlighted: Boolean? = null,

	@SerializedName("answeredBy")
	var answeredBy: String? = null,

	@SerializedName("isLiked")
	var isLiked: String? = null,

	@SerializedName("liked")
	val liked: String? = null,

	@SerializedName("reports")
	val reports: String? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("bigScreen")
	val bigScreen: String? = null,

	@SerializedName("isAnonymous")
	var isAnonymous: Boolean? = null,

	@SerializedName("commentId")
	var commentId: String? = null,

	@SerializedName("comments")
	val comments: String? = null,

	@SerializedName("eventId")
	var eventId: String? = null,

	@SerializedName("active")
	val active: Boolean? = null,

	@SerializedName("anonymous")
	val anonymous: Boolean? = null
) : Serializable
