package app.socket

import com.google.gson.annotations.SerializedName

data class ProfilePictures2(

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("orignal")
	val orignal: String? = null
)
