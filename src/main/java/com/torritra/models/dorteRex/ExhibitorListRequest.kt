/*
 * Gathers under one body the keys of the exhibitor-related calls. These cover module and category
 * filters, rating, featured, sort, customTag and section ids; paging through currentPage and limit
 * or page; lead fields; and profile fields with the same link, CTA, banner and media Strings as
 * ExhibitorDetailResponse. Every field is a nullable var defaulting to null, so a call fills only
 * its own keys.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Both featured and isFeatured exist. Kotlin would give both the setter setFeatured, a JVM
 * signature clash, so isFeatured's setter is renamed setIsFeatured. exhibitorId is an Int here but
 * a String in ExhibitorsItem, so values must be converted between them.
 */
data class ExhibitorListRequest(

	@SerializedName("moduleId")
	var moduleId: String? = null,

	@SerializedName("exhibitorId")
	var exhibitorId: Int? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("moduleType")
	var moduleType: String? = null,

	@SerializedName("categoryList")
	var categoryList: ArrayList<String>? = null,

	@SerializedName("rating")
	var rating: Int? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("typeId")
	var typeId: String? = null,

	@SerializedName("leadQuality")
	var leadQuality: Int? = null,

	@SerializedName("targetId")
	var targetId: String? = null,

	@SerializedName("leadStatus")
	var leadStatus: String? = null,

	@SerializedName("featured")
	var featured: Boolean? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("productVideos")
	var productVideos: String? = null,

	@SerializedName("updateType")
	var updateType: String? = null,

	@SerializedName("ctaLink")
	var ctaLink: String? = null,

	@SerializedName("ctaDescription")
	var ctaDescription: String? = null,

	@SerializedName("ctaButtonLabel")
	var ctaButtonLabel: String? = null,

	@SerializedName("ctaTitle")
	var ctaTitle: String? = null,

	@SerializedName("fbUrl")
	var fbUrl: String? = null,

	@SerializedName("twitterUrl")
	var twitterUrl: String? = null,

	@SerializedName("linkedUrl")
	var linkedUrl: String? = null,

	@SerializedName("instagramUrl")
	var instagramUrl: String? = null,

	@SerializedName("whatsappNo")
	var whatsappNo: String? = null,

	@SerializedName("websiteUrl")
	var websiteUrl: String? = null,

	@SerializedName("multipleFile")
	var multipleFile: String? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("phoneCode")
	var phoneCode: String? = null,

	@SerializedName("spotlightBanner")
	var spotlightBanner: String? = null,

	@SerializedName("spotlightBannerType")
	var spotlightBannerType: String? = null,

	@SerializedName("largeBanner")
	var largeBanner: String? = null,

	@SerializedName("smallBanner")
	var smallBanner: String? = null,

	@SerializedName("profileImg")
	var profileImg: String? = null,

	@SerializedName("productImages")
	var productImages: String? = null,

	@SerializedName("isFeatured")
	@set:JvmName("setIsFeatured")
	var isFeatured: Boolean? = null,

	@SerializedName("isAllCategory")
	var isAllCategory: Boolean? = null,

	@SerializedName("eventSectionId")
	var eventSectionId: Int? = null,

	@SerializedName("eventSubsectionId")
	var eventSubsectionId: Int? = null,

	@SerializedName("customTag")
	var customTag: String? = null,

	@SerializedName("name")
	var name: String? = null
)
