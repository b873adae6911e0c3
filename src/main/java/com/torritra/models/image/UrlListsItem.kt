package com.torritra.models.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UrlListsItem(

	@SerializedName("fileName")
	var fileName: String? = null,

	@SerializedName("width")
	val width: Int? = null,

	@SerializedName("uploadURL")
	@get:JvmName("uploadURL")
	val uploadURL: String? = null
) : Serializable {
	/** The signed address to upload the file to (the callers read it under both names). */
	fun getUploadURL(): String? = uploadURL
}
