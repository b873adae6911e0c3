/*
 * Signed URL reply: a list of UrlListsItem entries, any of which may be null.
 */
package com.torritra.models.image

import com.google.gson.annotations.SerializedName

data class SignedUrlResponse(

	@SerializedName("urlLists")
	val urlLists: List<UrlListsItem?>? = null
)
