/*
 * Successful part of CommonResponse: typed data plus a message and a code. Gson builds data as T
 * only when given the full parameterized type; otherwise it falls back to generic maps.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

data class Success<T>(

	@SerializedName("data")
	var data: T? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("code")
	var code: String? = null
)
