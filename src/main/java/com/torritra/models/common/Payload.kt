/*
 * Wraps the request data that Request sends under its payload key.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

data class Payload<T>(

	@SerializedName("data")
	var data: T? = null
)
