package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.MetaBlocksResponse
import java.io.Serializable

/**
 * Q&A callers build it positionally in this order (the first twenty parameters); the rest are set by name.
 */
data class CommentsItem(
	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("liked")
	// setLiked is isLiked's setter (Java callers such as LikeClickListener toggle the upvote through it)
	@set:JvmName("setLikedText")
	var liked: String? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("likeStatus")
	var likeStatus: Int? = null,

	@SerializedName("reports")
	var reports: String? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("commentStatus")
	var commentStatus: Int? = null,

	@SerializedName("commentType")
	var commentType: Boolean? = null,

	@SerializedName("anonymous")
	var anonymous: String? = null,

	@SerializedName("upvotes")
	var upvotes: Int? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("approved")
	var approved: String? = null,

	@SerializedName("user")
	var user: UserResponseVo? = null,

	@SerializedName("status")
	var status: Int? = null,

	@SerializedName("answer")
	var answer: String? = null,

	@SerializedName("answeredBy")
	var answeredBy: String? = null,

	@SerializedName("bigScreen")
	var bigScreen: String? = null,

	@SerializedName("mBlocks")
	var mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("isLiked")
	var isLiked: String? = null,

	@SerializedName("isActive")
	@set:JvmName("setIsActive")
	var isActive: Boolean? = null,

	@SerializedName("isAnonymous")
	var isAnonymous: Boolean? = null,

	@SerializedName("commentId")
	var commentId: String? = null,

	@SerializedName("comments")
	var comments: String? = null,

	@SerializedName("eventId")
	var eventId: String? = null,

	@SerializedName("active")
	var active: Boolean? = null,

	@SerializedName("isQnAHighlighted")
	var isQnAHighlighted: Boolean = false
) : Serializable
