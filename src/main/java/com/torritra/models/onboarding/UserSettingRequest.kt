/*
 * Paging body: a page number and a limit, both nullable Ints.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class UserSettingRequest(

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null
)
