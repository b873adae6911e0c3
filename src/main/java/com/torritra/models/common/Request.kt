package com.torritra.models.common

import com.google.gson.annotations.SerializedName

/**
 * Body of every call: the payload wrapper around the request data.
 */
data class Request<T>(

	@SerializedName("payload")
	var payload: Payload<T>? = null
)
