package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import com.torritra.models.contest.UserData
import java.io.Serializable

/**
 * The navigate call: the user's role, profile, partner and community settings.
 * Also stored as one row by NavigateDao, so the constructor order is the table's.
 */
data class NavigateCallResponse(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("navigate")
	val navigate: HashMap<String, Int>? = null,

	@SerializedName("userData")
	val userData: UserData? = null,

	@SerializedName("staticType")
	val staticType: String? = null,

	@SerializedName("profile")
	var profile: Profile? = null,

	@SerializedName("hasCommunity")
	val hasCommunity: String? = null,

	@SerializedName("partnerDetails")
	val partnerDetails: PartnerDetails? = null,

	@SerializedName("scheduleReminder")
	val scheduleReminder: Boolean? = null,

	@SerializedName("profileScore")
	val profileScore: Int? = null,

	@SerializedName("messaging")
	val messaging: HashMap<String, List<Meeting>>? = null,

	@SerializedName("productTour")
	val productTour: String? = null,

	@SerializedName("isScheduleRegister")
	val isScheduleRegister: String? = null,

	@SerializedName("communityFunctionality")
	val communityFunctionality: CommunityFunctionality? = null,

	@SerializedName("viewProfile")
	val viewProfile: HashMap<String, List<ViewProfileItem>>? = null,

	@SerializedName("userRole")
	val userRole: String? = null,

	@SerializedName("meeting")
	val meeting: HashMap<String, List<Meeting>>? = null,

	@SerializedName("showOnboarding")
	val showOnboarding: Boolean? = null,

	@SerializedName("meetingReminder")
	val meetingReminder: Boolean? = null,

	@SerializedName("isGeneralSurveyVisible")
	val isGeneralSurveyVisible: Boolean? = null
) : Serializable
