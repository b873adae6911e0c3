package app.socket

import xa.b_2

/**
 * Mutable outgoing counterpart of Payload; every field defaults to null.
 */
data class PayloadRequest(
    @field:b_2("senderId") var senderId: String? = null,
    @field:b_2("data") var data: DataRequest? = null,
    @field:b_2("action") var action: String? = null,
    @field:b_2("message") var message: String? = null
)
