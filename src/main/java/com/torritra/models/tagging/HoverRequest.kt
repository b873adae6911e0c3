/*
 * Holds an optional content type and id, serialized by Gson under matching keys.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class HoverRequest(
    @SerializedName("cType")
    var cType : String? = null,
    @SerializedName("cId")
    var cId : String? = null
)
