/*
 * Holds four optional fields, each of which Gson maps to a JSON key equal to its own name.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class TagSuggestionRequest(

    @SerializedName("q")
    var q: String? = null,

    @SerializedName("c")
    var c: String? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("limit")
    var limit: Int? = null

)
