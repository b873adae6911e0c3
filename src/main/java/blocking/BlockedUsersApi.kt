/*
 * Contract for counting, listing, fetching, adding and removing blocked users as Rx sources. Every
 * return type is nullable, so callers must handle a null source as well as an empty or failed one.
 */
package blocking

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single

interface BlockedUsersApi {

    fun countBlockedUsers(attendeeId: String): Maybe<Int>?
    fun getBlockedUsers(): Maybe<List<BlockedUsers?>?>?
    fun addBlockedUser(blockedUsers: BlockedUsers): Maybe<Long>?
    fun getBlockedUser(blockedUserId: String): Single<BlockedUsers?>?
    fun removeBlockedUser(blockedUsers: BlockedUsers): Maybe<Int>?

}
