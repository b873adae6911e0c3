/*
 * Maps the JSON body of a state call response into a Gson-read data class holding event identity,
 * login and OTP settings, tab lists, community, sponsor, GDPR and language data. Gson reads each
 * property from the key in its SerializedName annotation, so Kotlin names can change freely but
 * the annotation strings must match the incoming keys exactly; for example mobileWebTab is filled
 * from the mobileAppTab key.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import com.torritra.models.onboarding.Language
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and list elements may also be null. Most switches arrive as String rather than
 * Boolean, so callers must compare the text themselves; only isSsoConnected is a Boolean.
 * Implementing Serializable lets the object be written with Java serialization, but that succeeds
 * only if each non-null nested object, such as EventSettings or Gdpr, is itself Serializable.
 */
data class StateCallResponse(
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("leaderboardAwardText")
    val leaderboardAwardText: String? = null,
    @SerializedName("showWebChat")
    val showWebChat: String? = null,
    @SerializedName("is_otp_login")
    val isOtpLogin: String? = null,
    @SerializedName("event_data")
    val eventData: List<EventDataItem?>? = null,
    @SerializedName("otp_type")
    val otpType: String? = null,
    @SerializedName("community_url")
    val communityUrl: String? = null,
    @SerializedName("is_new_dashboard")
    val isNewDashboard: String? = null,
    @SerializedName("isPhysicalMeet")
    val isPhysicalMeet: String? = null,
    @SerializedName("features")
    val features: List<FeaturesItem?>? = null,
    @SerializedName("isLookingForMandatory")
    val isLookingForMandatory: String? = null,
    @SerializedName("isIndustryMandatory")
    val isIndustryMandatory: String? = null,
    @SerializedName("eventSettings")
    val eventSettings: EventSettings? = null,
    @SerializedName("showWebNotification")
    val showWebNotification: String? = null,
    @SerializedName("showWebLeaderbard")
    val showWebLeaderbard: String? = null,
    @SerializedName("mobileTab")
    val mobileTab: List<MobileTabItem?>? = null,
    @SerializedName("event_type")
    val eventType: String? = null,
    @SerializedName("community_setting")
    val communitySetting: List<CommunitySettingItem?>? = null,
    @SerializedName("isSsoConnected")
    val isSsoConnected: Boolean? = null,
    @SerializedName("otp_id_name")
    val otpIdName: String? = null,
    @SerializedName("video_length")
    val videoLength: String? = null,
    @SerializedName("member_group")
    val memberGroup: List<MemberGroupItem>? = null,
    @SerializedName("isInterestMandatory")
    val isInterestMandatory: String? = null,
    @SerializedName("webTab")
    val webTab: List<WebTabItem?>? = null,
    @SerializedName("mobileAppTab")
    val mobileWebTab: List<WebTabItem?>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("showSessionTabStream")
    val showSessionTabStream: String? = null,
    @SerializedName("gdpr")
    val gdpr: Gdpr? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("leaderboardAwardTitle")
    val leaderboardAwardTitle: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("is_webapp_multiskin_support")
    val isWebappMultiskinSupport: String? = null,
    @SerializedName("community_banner")
    val communityBanner: List<CommunityBannerItem?>? = null,
    @SerializedName("preview_data")
    val previewData: String? = null,
    @SerializedName("otp_id_type")
    val otpIdType: String? = null,
    @SerializedName("sponsorAdsData")
    val sponsorAdsData: SponsorAdsData? = null,
    @SerializedName("supportedLanguages")
    val supportedLanguages: List<Language?>? = null,
    @SerializedName("isShowOnBoardingBanners")
    val isShowOnBoardingBanners: String? = null,
    @SerializedName("eventAddress")
    val eventAddress: EventAddress? = null
) : Serializable
