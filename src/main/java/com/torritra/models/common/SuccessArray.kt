/*
 * List form of Success, used by CommonArrayResponse; it has no code field.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

data class SuccessArray<T>(

	@SerializedName("data")
	var data: List<T>? = null,

	@SerializedName("message")
	var message: String? = null
)
