package app.db

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the BlockedUsers table: each row holds one response as JSON, newest by id.
 */
interface BlockedUsersService {

    fun addBlockedUser(value: BlockedUsers): Maybe<Long>?

    fun getBlockedUsers(): Maybe<List<BlockedUsers?>?>?

    fun getBlockedUser(id: String): Single<BlockedUsers?>?

    fun countBlockedUsers(id: String): Maybe<Int>?

    /** Unblocks: drops the rows holding exactly this user; emits how many went. */
    fun removeBlockedUser(value: BlockedUsers): Maybe<Int>?
}
