/*
 * The partner attached to the user in the navigate call: name, profile image, numeric id and
 * static type. It also holds three Int flags for profile management, premium status and analytics.
 * It is Serializable because NavigateCallResponse holds it.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartnerDetails(

	@SerializedName("eName")
	val eName: String? = null,

	@SerializedName("staticType")
	val staticType: String? = null,

	@SerializedName("eProfileImg")
	val eProfileImg: String? = null,

	@SerializedName("eId")
	val eId: Int? = null,

	@SerializedName("isManageProfile")
	val isManageProfile: Int? = null,

	@SerializedName("isPremium")
	val isPremium: Int? = null,

	@SerializedName("isShowAnalytics")
	val isShowAnalytics: Int? = null
) : Serializable
