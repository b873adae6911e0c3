/*
 * A single feed post as received, with one class for every post type. It holds text and media
 * fields, poll fields (question, options, result, totalVotes, pollEndMilli), introduction fields
 * (introType, template, interest), and counts with like state. It is Serializable, so a whole post
 * can be carried through Java serialization.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.session.UserId
import com.torritra.models.tagging.ProfilePictures

/**
 * result maps string keys to Double values, and option lists OptionItem entries that may be null.
 * Liked state has two keys, isLiked as a Boolean and liked as a String. Interest has three keys:
 * isIntrested and intrested as strings, and interested as a list. mBlocks is an empty list when
 * the item is built in code.
 */
data class FeedsItem(

	@SerializedName("feedType")
	val feedType: String? = null,

	@SerializedName("position")
	var position: Int? = null,

	@SerializedName("likeCount")
	var likeCount: Int? = null,

	@SerializedName("commentCount")
	var commentCount: Int? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: Long? = null,

	@SerializedName("userId")
	val userId: UserId? = null,

	@SerializedName("pollEndMilli")
	val pollEndMilli: Long? = null,

	@SerializedName("totalVotes")
	var totalVotes: Int? = null,

	@SerializedName("isLiked")
	var isLiked: Boolean? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("pollQuestion")
	val pollQuestion: String? = null,

	@SerializedName("option")
	var option: List<OptionItem?>? = null,

	@SerializedName("result")
	var result: HashMap<String, Double>? = null,

	@SerializedName("info")
	val info: String? = null,

	@SerializedName("isIntrested")
	val isIntrested: String? = null,

	@SerializedName("interested")
	var interested: List<Any>? = null,

	@SerializedName("introType")
	var introType: String? = null,

	@SerializedName("feedIntroductionTemplate")
	val feedIntroductionTemplate: String? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("imageUrl")
	val imageUrl: String? = null,

	@SerializedName("image")
	val image: ProfilePictures? = null,

	@SerializedName("isTemplateType")
	val isTemplateType: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("pollType")
	val pollType: String? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null,

	@SerializedName("liked")
	val liked: String? = null,

	@SerializedName("intrested")
	var intrested: String? = null
) : Serializable
