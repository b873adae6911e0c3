/*
 * The user's own profile from the navigate call: interests, industries, groups, time zone,
 * language settings, look and offer values, onboarding and product-tour state, and numeric
 * exhibitor, host and speaker ids. It is Serializable so that NavigateCallResponse, which holds
 * it, can be serialized whole. accessType, timeFormat and appLanguage arrive as numbers. language
 * and id are the only var fields, so they are the only ones that can change after parsing.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.Look
import com.torritra.models.tagging.Offer
import java.io.Serializable

data class Profile(

	@SerializedName("intrests")
	val intrests: List<String>? = null,

	@SerializedName("exhibitorId")
	val exhibitorId: Int? = null,

	@SerializedName("host_id")
	val host_id: Int? = null,

	@SerializedName("onboardingDone")
	val onboardingDone: String? = null,

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("timeZone")
	val timeZone: String? = null,

	@SerializedName("industry")
	val industry: List<String>? = null,

	@SerializedName("language")
	var language: String? = null,

	@SerializedName("look")
	val look: Look? = null,

	@SerializedName("offer")
	val offer: Offer? = null,

	@SerializedName("productTour")
	val productTour: String? = null,

	@SerializedName("accessType")
	val accessType: Int? = null,

	@SerializedName("timeFormat")
	val timeFormat: Int? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("appLanguage")
	val appLanguage: Int? = null,

	@SerializedName("speaker_id")
	val speaker_id: Int? = null,

	@SerializedName("qrCodeHash")
	val qrCodeHash: String? = null,

	@SerializedName("memGrpsMeta")
	val memGrpsMeta: List<MemGrpsMeta>? = null
) : Serializable
