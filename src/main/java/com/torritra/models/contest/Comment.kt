/*
 * A contest comment as Gson builds it, with every field a nullable var. Both createdAt and
 * localCreatedAt are Strings. It is Serializable, and all its fields are Strings, Ints and
 * Booleans, so Java serialization succeeds. CreateResponseContest nests it.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Comment(

	@SerializedName("position")
	var position: Int? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("isDeleted")
	var isDeleted: Boolean? = null,

	@SerializedName("isApproved")
	var isApproved: Boolean? = null,

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null
) : Serializable
