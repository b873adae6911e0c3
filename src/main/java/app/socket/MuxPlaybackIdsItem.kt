package app.socket

import xa.b_2

/**
 * Both fields are nullable; building with no arguments leaves them null.
 */
data class MuxPlaybackIdsItem(
    @field:b_2("id") val id: String? = null,
    @field:b_2("policy") val policy: String? = null
)
