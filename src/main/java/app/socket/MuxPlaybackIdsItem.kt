/*
 * A Gson model that pairs an id with a policy string, and both may be null.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class MuxPlaybackIdsItem(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("policy") val policy: String? = null
)
