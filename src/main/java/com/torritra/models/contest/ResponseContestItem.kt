/*
 * One contest entry: its ids, position, likes and comment count, the submitted text, image or
 * video, moderation flags and the posting UserData. isLiked is a String, while isDeleted and
 * isApproved are Booleans. EntryContestResponse, ResponseContestResponse and
 * ContestCommentResponse all carry it.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also walks user, so the NavigateProfilePictures inside UserData must
 * serialize too.
 */
data class ResponseContestItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("position")
	var position: Int? = null,

	@SerializedName("isLiked")
	var isLiked: String? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("contestId")
	var contestId: String? = null,

	@SerializedName("user")
	var user: UserData? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("isDeleted")
	var isDeleted: Boolean? = null,

	@SerializedName("isApproved")
	var isApproved: Boolean? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null,

	@SerializedName("video")
	val video: String? = null,

	@SerializedName("commentCount")
	var commentCount: Int? = null,

	@SerializedName("image")
	var image: String? = null
) : Serializable
