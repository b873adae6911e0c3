/*
 * An exhibitor's full profile as a person's detail carries it
 * (PeopleDetailResponse.exhibitorDetails). It holds contact details, social and website links, a
 * spotlight banner with its type, a call-to-action block, product media, rooms and tags. The
 * counters liveChat, qna, qnaModeration and livePolls are Ints, isBookmark and isLive are
 * Booleans, and everything else, rating included, is text.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.roomresponse.RoomsItem

/**
 * The link keys here are "fbUrl" and "linkedUrl", while PeopleDetailResponse uses "linkedinUrl"
 * and UserInfo uses "facebookLink". Code that reads links from several of these types must
 * therefore pick the field per type. id, spotlightBanner, phone, email, location and description
 * are var, and roomList entries may be null.
 */
data class ExhibitorDetail(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("fbUrl")
	val fbUrl: String? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("linkedUrl")
	val linkedUrl: String? = null,

	@SerializedName("websiteUrl")
	val websiteUrl: String? = null,

	@SerializedName("instagramUrl")
	val instagramUrl: String? = null,

	@SerializedName("whatsappNo")
	val whatsappNo: String? = null,

	@SerializedName("spotlightBanner")
	var spotlightBanner: String? = null,

	@SerializedName("spotlightBannerType")
	val spotlightBannerType: String? = null,

	@SerializedName("ctaLink")
	val ctaLink: String? = null,

	@SerializedName("ctaTitle")
	val ctaTitle: String? = null,

	@SerializedName("ctaButtonLabel")
	val ctaButtonLabel: String? = null,

	@SerializedName("ctaDescription")
	val ctaDescription: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null,

	@SerializedName("phoneCode")
	val phoneCode: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("productVideos")
	val productVideos: String? = null,

	@SerializedName("productImages")
	val productImages: String? = null,

	@SerializedName("multipleFile")
	val multipleFile: String? = null,

	@SerializedName("roomList")
	val roomList: List<RoomsItem?>? = null,

	@SerializedName("isLive")
	val isLive: Boolean? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("launchUrl")
	val launchUrl: String? = null,

	@SerializedName("productLabel")
	val productLabel: String? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("rating")
	val rating: String? = null,

	@SerializedName("isRatingExhibitorRating")
	val isRatingExhibitorRating: String? = null,

	@SerializedName("liveChat")
	val liveChat: Int? = null,

	@SerializedName("qna")
	val qna: Int? = null,

	@SerializedName("qnaModeration")
	val qnaModeration: Int? = null,

	@SerializedName("livePolls")
	val livePolls: Int? = null,

	@SerializedName("name")
	val name: String? = null
)
