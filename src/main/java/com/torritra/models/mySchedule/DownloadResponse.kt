/*
 * Carries the address of the download file.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

data class DownloadResponse(

	@SerializedName("url")
	val url: String? = null
)
