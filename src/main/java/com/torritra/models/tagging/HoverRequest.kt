package com.torritra.models.tagging

import xa.b_2

/**
 * Both fields default to null and are mutable, so callers may set them after construction.
 */
data class HoverRequest(
    @b_2("cType")
    var cType : String? = null,
    @b_2("cId")
    var cId : String? = null
)
