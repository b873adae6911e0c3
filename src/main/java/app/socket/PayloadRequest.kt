/*
 * The outgoing counterpart of Payload. It is mutable, its fields default to null, and its data is
 * a DataRequest.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class PayloadRequest(
    @field:SerializedName("senderId") var senderId: String? = null,
    @field:SerializedName("data") var data: DataRequest? = null,
    @field:SerializedName("action") var action: String? = null,
    @field:SerializedName("message") var message: String? = null
)
