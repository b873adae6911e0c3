package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.tagging.ProfilePictures

/**
 * The payload of a stage item: a chat message, a poll or a Q&A comment, by the item's type.
 */
data class Meta(
	@SerializedName("userId")
	val userId: Any? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("localCreatdAt")
	val localCreatdAt: String? = null,

	@SerializedName("createdAtMilli")
	val createdAtMilli: String? = null,

	@SerializedName("context")
	val context: String? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("subContext")
	val subContext: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("userType")
	val userType: String? = null,

	@SerializedName("userReaction")
	val userReaction: ArrayList<Int?>? = null,

	@SerializedName("reactions")
	val reactions: ArrayList<ReactionsItem>? = null,

	@SerializedName("eventId")
	val eventId: Int? = null,

	@SerializedName("organiserId")
	val organiserId: Int? = null,

	@SerializedName("mediaId")
	val mediaId: String? = null,

	@SerializedName("mediaProvider")
	val mediaProvider: String? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("isPinned")
	val isPinned: String? = null,

	@SerializedName("pollType")
	val pollType: String? = null,

	@SerializedName("isShowPollReuslt")
	val isShowPollReuslt: String? = null,

	@SerializedName("totalHits")
	val totalHits: Int? = null,

	@SerializedName("selectedOptions")
	val selectedOptions: HashMap<String, String>? = null,

	@SerializedName("pollQuestion")
	val pollQuestion: String? = null,

	@SerializedName("option")
	val option: List<GetOptionItem>? = null,

	@SerializedName("sessionPollStatusType")
	val sessionPollStatusType: String? = null,

	@SerializedName("pollResultApi")
	val pollResultApi: String? = null,

	@SerializedName("result")
	val result: HashMap<String, Any>? = null,

	@SerializedName("feedId")
	val feedId: String? = null,

	@SerializedName("comment")
	val comment: String? = null,

	@SerializedName("user")
	val user: UserResponseVo? = null,

	@SerializedName("likes")
	val likes: Int? = null,

	@SerializedName("answer")
	val answer: String? = null,

	@SerializedName("answeredBy")
	val answeredBy: String? = null,

	@SerializedName("isLiked")
	val isLiked: String? = null,

	@SerializedName("isAnonymous")
	val isAnonymous: Boolean? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("reports")
	val reports: String? = null,

	@SerializedName("bigScreen")
	val bigScreen: String? = null
)
