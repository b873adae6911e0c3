package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class NavigateProfilePictures(

	@SerializedName("thumb")
	var thumb: String? = null,

	@SerializedName("orignal")
	var orignal: String? = null
)
