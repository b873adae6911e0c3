/*
 * An error body with a code and a message, both strings.
 */
package com.torritra.models.error

import com.google.gson.annotations.SerializedName

data class Error(

	@SerializedName("code")
	var code: String? = null,

	@SerializedName("message")
	var message: String? = null
)
