/*
 * Request for a signed upload URL, naming the file extension, content type, path type and upload
 * type.
 */
package com.torritra.models.image

import com.google.gson.annotations.SerializedName

data class SignedUrlRequest(

	@SerializedName("extension")
	var extension: String? = null,

	@SerializedName("contentType")
	var contentType: String? = null,

	@SerializedName("pathType")
	var pathType: String? = null,

	@SerializedName("uploadType")
	var uploadType: String? = null
)
