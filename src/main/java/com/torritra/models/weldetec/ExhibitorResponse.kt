/*
 * An exhibitor's editable profile: the five engagement options also in
 * ExhibitorEngagementSaveRequest, call-to-action text and link, media, social links, contacts and
 * banners. The five options are non-null Ints defaulting to 0, so a missing key reads as 0 rather
 * than null, while every other field is nullable. All fields are var, so a screen can edit the
 * object in place. productImages, productVideos and multipleFile are single strings, not lists.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorResponse(

	@SerializedName("liveChat")
	var liveChat: Int = 0,

	@SerializedName("qna")
	var qna: Int = 0,

	@SerializedName("qnaModeration")
	var qnaModeration: Int = 0,

	@SerializedName("livePolls")
	var livePolls: Int = 0,

	@SerializedName("qnaAnonymous")
	var qnaAnonymous: Int = 0,

	@SerializedName("ctaTitle")
	var ctaTitle: String? = null,

	@SerializedName("ctaDescription")
	var ctaDescription: String? = null,

	@SerializedName("ctaButtonLabel")
	var ctaButtonLabel: String? = null,

	@SerializedName("ctaLink")
	var ctaLink: String? = null,

	@SerializedName("productImages")
	var productImages: String? = null,

	@SerializedName("productVideos")
	var productVideos: String? = null,

	@SerializedName("fbUrl")
	var fbUrl: String? = null,

	@SerializedName("twitterUrl")
	var twitterUrl: String? = null,

	@SerializedName("instagramUrl")
	var instagramUrl: String? = null,

	@SerializedName("linkedUrl")
	var linkedUrl: String? = null,

	@SerializedName("whatsappNo")
	var whatsappNo: String? = null,

	@SerializedName("websiteUrl")
	var websiteUrl: String? = null,

	@SerializedName("multipleFile")
	var multipleFile: String? = null,

	@SerializedName("phoneCode")
	var phoneCode: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("location")
	var location: String? = null,

	@SerializedName("spotlightBannerType")
	var spotlightBannerType: String? = null,

	@SerializedName("spotlightBanner")
	var spotlightBanner: String? = null,

	/** File name of the large listing banner (exhibitor central, banner images). */
	@SerializedName("largeBanner")
	var largeBanner: String? = null,

	/** File name of the small listing banner. */
	@SerializedName("smallBanner")
	var smallBanner: String? = null,

	@SerializedName("profileImg")
	var profileImg: String? = null,

	@SerializedName("name")
	var name: String? = null
)
