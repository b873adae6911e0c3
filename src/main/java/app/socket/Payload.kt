package app.socket

import xa.b_2

/**
 * Unlike PayloadRequest, the strings default to empty rather than null.
 */
data class Payload(
    @field:b_2("senderId") val senderId: String? = "",
    @field:b_2("data") val data: ChatMessageData? = null,
    @field:b_2("action") val action: String? = "",
    @field:b_2("message") val message: String? = ""
)
