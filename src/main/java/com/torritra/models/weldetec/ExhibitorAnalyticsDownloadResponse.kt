package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * The exported analytics file of a booth.
 */
data class ExhibitorAnalyticsDownloadResponse(

	@SerializedName("url")
	val url: String? = null
)
