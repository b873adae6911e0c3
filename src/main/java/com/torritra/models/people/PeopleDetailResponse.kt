/*
 * Detail reply about one person: attendee data in userInfo, exhibitor data in exhibitorDetails and
 * sessions in agendas. It also carries a top-level name, image, category, short description and
 * links.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * Bookmark state comes under two keys, the Boolean "isBookmark" and the text "bookmark", and
 * userInfo has its own bookmark field. All three are read independently. id, name and isBookmark
 * are var.
 */
data class PeopleDetailResponse(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("categoryName")
	val categoryName: String? = null,

	@SerializedName("userIdOfSpeaker")
	val userIdOfSpeaker: String? = null,

	@SerializedName("shortDescription")
	val shortDescription: String? = null,

	@SerializedName("userInfo")
	val userInfo: UserInfo? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null,

	@SerializedName("exhibitorDetails")
	val exhibitorDetails: ExhibitorDetail? = null,

	@SerializedName("agendas")
	val agendas: List<AgendasItem>? = null,

	@SerializedName("multipleFile")
	val multipleFile: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("fbUrl")
	val fbUrl: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("linkedinUrl")
	val linkedinUrl: String? = null,

	@SerializedName("instagramUrl")
	val instagramUrl: String? = null,

	@SerializedName("bookmark")
	val bookmark: String? = null,

	@SerializedName("name")
	var name: String? = null
)
