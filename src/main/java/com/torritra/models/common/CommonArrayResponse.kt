package com.torritra.models.common

import com.google.gson.annotations.SerializedName
import com.torritra.models.error.Error

/**
 * A reply whose success carries a list.
 */
data class CommonArrayResponse<T>(

	@SerializedName("error")
	var error: Error? = null,

	@SerializedName("success")
	val success: SuccessArray<T>? = null
)
