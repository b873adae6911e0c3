/*
 * A Gson-mapped outgoing socket message body, carried in PayloadRequest.data. Every field is
 * mutable and defaults to null, so callers set only what a given action needs.
 */
package app.socket

import com.torritra.models.dorteRex.MetaBlocks
import com.google.gson.annotations.SerializedName

/**
 * localCreatdAt and localCreatedAt are separate fields with their own keys, so setting one leaves
 * the other null. Because action is typed Any, Gson serializes whatever object is assigned
 * according to its runtime type. By default Gson leaves null fields out of the JSON.
 */
data class DataRequest(
    @field:SerializedName("payload") var payload: PayloadRequest? = null,
    @field:SerializedName("section") var section: String? = null,
    @field:SerializedName("lastName") var lastName: String? = null,
    @field:SerializedName("profilePictures") var profilePictures: ProfilePictures? = null,
    @field:SerializedName("firstName") var firstName: String? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("channelId") var channelId: String? = null,
    @field:SerializedName("userType") var userType: String? = null,
    @field:SerializedName("localCreatdAt") var localCreatdAt: Long? = null,
    @field:SerializedName("moduleId") var moduleId: String? = null,
    @field:SerializedName("reactionType") var reactionType: Int? = null,
    @field:SerializedName("action") var action: Any? = null,
    @field:SerializedName("userId") var userId: String? = null,
    @field:SerializedName("messageId") var messageId: String? = null,
    @field:SerializedName("mediaId") var mediaId: String? = null,
    @field:SerializedName("mediaProvider") var mediaProvider: String? = null,
    @field:SerializedName("localCreatedAt") var localCreatedAt: Long? = null,
    @field:SerializedName("mBlocks")
    var mBlocks: List<MetaBlocks>? = null,
)
