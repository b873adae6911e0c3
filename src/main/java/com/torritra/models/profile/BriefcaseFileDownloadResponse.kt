/*
 * Reply carrying the requested file as one text value under "file".
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class BriefcaseFileDownloadResponse(

	@SerializedName("file")
	val file: String? = null
)
