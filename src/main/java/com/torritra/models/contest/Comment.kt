package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class Comment(

	@SerializedName("position")
	var position: Int? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("localCreatedAt")
	val localCreatedAt: String? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("isDeleted")
	val isDeleted: Boolean? = null,

	@SerializedName("isApproved")
	val isApproved: Boolean? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("createdAt")
	val createdAt: String? = null
)
