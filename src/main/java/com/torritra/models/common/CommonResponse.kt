package com.torritra.models.common

import com.google.gson.annotations.SerializedName
import com.torritra.models.error.Error

/**
 * Every reply of the API: success on a good call, error otherwise.
 */
data class CommonResponse<T>(

	@SerializedName("error")
	val error: Error? = null,

	@SerializedName("success")
	var success: Success<T>? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
