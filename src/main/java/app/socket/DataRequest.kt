package app.socket

import com.torritra.models.dorteRex.MetaBlocks
import xa.b_2

/**
 * Every field is nullable and defaults to null. localCreatdAt and localCreatedAt are separate
 * keys, and setting one never fills the other.
 */
data class DataRequest(
    @field:b_2("payload") var payload: PayloadRequest? = null,
    @field:b_2("section") var section: String? = null,
    @field:b_2("lastName") var lastName: String? = null,
    @field:b_2("profilePictures") var profilePictures: ProfilePictures? = null,
    @field:b_2("firstName") var firstName: String? = null,
    @field:b_2("message") var message: String? = null,
    @field:b_2("channelId") var channelId: String? = null,
    @field:b_2("userType") var userType: String? = null,
    @field:b_2("localCreatdAt") var localCreatdAt: Long? = null,
    @field:b_2("moduleId") var moduleId: String? = null,
    @field:b_2("reactionType") var reactionType: Int? = null,
    @field:b_2("action") var action: Any? = null,
    @field:b_2("userId") var userId: String? = null,
    @field:b_2("messageId") var messageId: String? = null,
    @field:b_2("mediaId") var mediaId: String? = null,
    @field:b_2("mediaProvider") var mediaProvider: String? = null,
    @field:b_2("localCreatedAt") var localCreatedAt: Long? = null,
    @field:b_2("mBlocks")
    var mBlocks: List<MetaBlocks>? = null,
)
