/*
 * Answer to an app update check: whether an update exists, whether it is compulsory, and a
 * message, button title and link.
 */
package com.torritra.models.appupdate

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(

	@SerializedName("isUpateAvailable")
	val isUpateAvailable: Boolean? = null,

	@SerializedName("buttonTitle")
	val buttonTitle: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("compulsory")
	val compulsory: Boolean? = null,

	@SerializedName("link")
	val link: String? = null
)
