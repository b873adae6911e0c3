/*
 * Thumbnail and full-size picture addresses, each read from the JSON key its property is named
 * after.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NavigateProfilePictures(

	@SerializedName("thumb")
	var thumb: String? = null,

	@SerializedName("orignal")
	var orignal: String? = null
) : Serializable
