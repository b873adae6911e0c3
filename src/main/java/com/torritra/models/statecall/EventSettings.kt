/*
 * Holds an event's settings: name, description, start and end, time zone, social links, branding,
 * and login, dashboard and display switches. Every field is nullable with a null default, so a
 * missing key simply stays null.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import com.torritra.models.onboarding.Timezone

/**
 * Switches come in two encodings: isSingleDeviceLogin, isShowTorritraFooterBranding, isPoweredBy
 * and enableEventLogoInNavigation are Int, while isNewDashboard, isProductTour, isOtp,
 * isZoomPopup, isSystem, isOpenSessionInNewTab and isShowEventDate are String, so a JSON 1 reads
 * as 1 in the first group and as "1" in the second, and each check must match its field's type.
 * Only description, id and name are var.
 */
data class EventSettings(

	@SerializedName("fbHandle")
	val fbHandle: String? = null,

	@SerializedName("timezone")
	val timezone: Timezone? = null,

	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,

	@SerializedName("branoTec")
	val branoTec: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("isNewDashboard")
	val isNewDashboard: String? = null,

	@SerializedName("isProductTour")
	val isProductTour: String? = null,

	@SerializedName("websiteUrl")
	val websiteUrl: String? = null,

	@SerializedName("isSingleDeviceLogin")
	val isSingleDeviceLogin: Int? = null,

	@SerializedName("fbUrl")
	val fbUrl: String? = null,

	@SerializedName("youtubeLink")
	val youtubeLink: String? = null,

	@SerializedName("isShowTorritraFooterBranding")
	val isShowTorritraFooterBranding: Int? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isOtp")
	val isOtp: String? = null,

	@SerializedName("webappThemeSettingId")
	val webappThemeSettingId: String? = null,

	@SerializedName("videoLength")
	val videoLength: String? = null,

	@SerializedName("isZoomPopup")
	val isZoomPopup: String? = null,

	@SerializedName("twitterHashtag")
	val twitterHashtag: String? = null,

	@SerializedName("linkedUrl")
	val linkedUrl: String? = null,

	@SerializedName("communityLoginBanner")
	val communityLoginBanner: String? = null,

	@SerializedName("communityColorId")
	val communityColorId: String? = null,

	@SerializedName("isSystem")
	val isSystem: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("isPoweredBy")
	val isPoweredBy: Int? = null,

	@SerializedName("enableEventLogoInNavigation")
	val enableEventLogoInNavigation: Int? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("instagramUrl")
	val instagramUrl: String? = null,

	@SerializedName("isOpenSessionInNewTab")
	val isOpenSessionInNewTab: String? = null,

	@SerializedName("isShowEventDate")
	val isShowEventDate: String? = null
)
