package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * One community function the organiser enabled for notifications, per channel (1 enables).
 */
data class OrganiserSettingItem(

	@SerializedName("communityFunctionalityTypeId")
	val communityFunctionalityTypeId: Int? = null,

	@SerializedName("isDesktop")
	val isDesktop: Int? = null,

	@SerializedName("isEmail")
	val isEmail: Int? = null
)
